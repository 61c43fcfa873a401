/*
 * Builds a two-page pager with a hand-made tab row above it, and fills each page's list from its
 * own activity request. onCreateView inflates both page layouts once and gives each to its own
 * holder. It ties the tab titles to the pager both ways: a tapped title sets the current page, and
 * a page change updates every title. show then sets up a list and subscribes to its request; rows
 * appear only when data arrives, and failures are left to the toast subscriber.
 */
package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.DiscountFragmentBinding
import com.bravitec.app.databinding.FragmentDiscoverBinding
import com.bravitec.app.databinding.FragmentDiscoverCommunityBinding
import com.bravitec.app.databinding.RecyclerDiscoverActivityBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.ResActivity
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.SchemeRouter
import com.bravitec.app.view.magicindicator.MyColorTransitionPagerTitleView
import com.bumptech.glide.Glide
import rx.Observable

/**
 * 发现: the discover tab of the main screen: two pages under its indicator, the community
 * activities and the discount activities, each row an activity's picture, title and text; a
 * tapped row opens the activity's link.
 */
class DiscoverFragment : BaseFragment<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    lateinit var binding: FragmentDiscoverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false)
        // Both pages are inflated here once, before the pager hosts them, so show can reach their
        // lists right away.
        val community = FragmentDiscoverCommunityBinding.inflate(inflater, binding.pager, false)
        val discount = DiscountFragmentBinding.inflate(inflater, binding.pager, false)
        val pages = listOf("社区活动" to community.root, "优惠活动" to discount.root)
        binding.pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size

            // Each page is its own view type, so onCreateViewHolder picks the prebuilt page by
            // viewType: type 1 gets the discount page.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(pages[viewType].second) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val tabs = LinearLayout(activity)
        val titles = pages.mapIndexed { i, page ->
            val title = MyColorTransitionPagerTitleView(activity)
            title.text = page.first
            title.gravity = android.view.Gravity.CENTER
            title.setOnClickListener { binding.pager.currentItem = i }
            // Width 0 with weight 1 splits the row evenly between the titles, two halves here.
            tabs.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            title
        }
        binding.magicIndicator.addView(tabs)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every title is told its state: the selected one enters, each other leaves, all with
            // a full fraction of 1.
            override fun onPageSelected(position: Int) {
                titles.forEachIndexed { i, title ->
                    if (i == position) title.onEnter(i, titles.size, 1f, true) else title.onLeave(i, titles.size, 1f, true)
                }
            }
        })
        show(community.communityList, AppApiClient(context).fetchActivities())
        show(discount.discountList, AppApiClient(context).fetchActivityList())
        return binding.root
    }

    /** Lists the activities that [call] loads in [list]. */
    private fun show(list: RecyclerView, call: Observable<List<ResActivity>>) {
        list.layoutManager = LinearLayoutManager(activity)
        // The list gets its adapter only on data, so it stays empty until then; the subscription
        // is kept in the presenter's subscriptions, and errors go to ToastSubscriber.
        presenter?.subscriptions?.add(call.doOnNext { activities: List<ResActivity> ->
            list.adapter = BindingRowAdapter(activities, RecyclerDiscoverActivityBinding::inflate, { row, item ->
                row.textSecond.text = item.title
                // The item's title goes in textSecond and its content in textFirst; a tapped row
                // routes its schemeUrl.
                row.textFirst.text = item.content
                Glide.with(this).load(item.imgUrl).placeholder(R.drawable.bg_gallery_item).into(row.imageView)
            }) { SchemeRouter.routeUrl(activity, it.schemeUrl) }
        }.subscribe(ToastSubscriber(context)))
    }
}
