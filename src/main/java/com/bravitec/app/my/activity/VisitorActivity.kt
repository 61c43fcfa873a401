/*
 * Loads the invite settings once when the screen is created and the visitor list on every resume,
 * each through AppApiClient. Each result is applied in doOnNext, and the subscription is kept in
 * the base class's composite. The config field gates both invite actions: until it arrives, taps
 * on the entry button or a row's invite text do nothing. The visitors list is the one store shared
 * by showVisitors, the adapter and the row-click listener, so a click position indexes the same
 * list the row was bound from.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.google.gson.JsonObject
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityVisitorListBinding
import com.bravitec.app.databinding.RecyclerVisitorBinding
import com.bravitec.app.my.entiy.ResVisitor
import com.bravitec.app.my.entiy.ResVisitorConfig
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.recyclerview.ItemClickSupport

/**
 * 我的访客: the member's visitors (fetchVisitors) and the invite entry, which opens the invite screen
 * with the invite settings (fetchVisitorConfig); a row's 再次邀请 invites that visitor again. The list
 * reloads each time the screen shows, so an invitation made meanwhile is listed.
 */
class VisitorActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityVisitorListBinding
    /**
     * Null until fetchVisitorConfig delivers; stays null if that request fails.
     */
    private var config: ResVisitorConfig? = null
    /**
     * The adapter reads this list directly, so it must be changed in place and then notified; it
     * is never replaced.
     */
    private val visitors = ArrayList<ResVisitor>()

    override val layout: Int
        get() = R.layout.activity_visitor_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleText.text = "我的访客"
        binding.actionButton.text = "邀请访客"
        // The invite screen needs the settings (durations), so the entry waits for them.
        binding.actionButton.setOnClickListener {
            // Taps made before the settings arrive are dropped, not queued.
            config?.let { ActivityNavigator.getInstance().openVisitorInvite(this, it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = VisitorAdapter()
        // Only the tvInvite child of a row reacts; the rest of the row has no click handler here.
        ItemClickSupport.getOrCreate(binding.recyclerView)
            .addChildClickListener(R.id.tvInvite, object : ItemClickSupport.OnItemChildClickListener {
                override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                    // The position is the adapter position, which equals the index in visitors
                    // because onBindViewHolder reads the same list.
                    config?.let { ActivityNavigator.getInstance().openVisitorInviteAgain(this@VisitorActivity, it, true, visitors[position]) }
                }
            })
        val prefs = PreferenceHelper.getInstance(this)
        // The request is subscribed either way; it is kept in the composite only when
        // getCompositeSubscription returns non-null.
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchVisitorConfig(prefs.getString("storeCode"), prefs.getString("contractPersonCode"))
            .doOnNext {
                config = it
                // A config without promptTips leaves the title text empty.
                binding.titleText.text = it?.promptTips
            }
            .subscribe(ToastSubscriber(this)))
    }

    override fun onResume() {
        super.onResume()
        // The request body carries only the member's contractPersonCode from preferences.
        val body = JsonObject()
        body.addProperty("contractPersonCode", PreferenceHelper.getInstance(this).getString("contractPersonCode"))
        // Each resume, including the first after onCreate, starts a fresh request, and its result
        // replaces the whole list.
        getCompositeSubscription()?.add(AppApiClient(this).fetchVisitors(body)
            .doOnNext { showVisitors(it) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showVisitors(list: List<ResVisitor>?) {
        // Clear-then-add replaces the rows; a null result counts as no visitors.
        visitors.clear()
        visitors.addAll(list ?: emptyList())
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // For example, three visitors give "共3位访客" and hide the empty view; a null or empty result
        // gives "共0位访客" and shows it.
        binding.countText.text = "共${visitors.size}位访客"
        binding.emptyView.root.visibility = if (visitors.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class VisitorAdapter : RecyclerView.Adapter<VisitorHolder>() {
        /**
         * Reads the live list size, so the count matches whatever showVisitors last put in.
         */
        override fun getItemCount(): Int = visitors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorHolder =
            VisitorHolder(RecyclerVisitorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: VisitorHolder, position: Int) {
            val visitor = visitors[position]
            holder.binding.nameText.text = visitor.visitorName
            holder.binding.contentText.text = visitor.visitorPhone
            // Shows the visit window as the start and end times joined by 至.
            holder.binding.actionText.text = "${visitor.startTime} 至 ${visitor.endTime}"
            holder.binding.countText.text = visitor.statusName
            holder.binding.titleText.text = "再次邀请"
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's text views without lookups.
     */
    private class VisitorHolder(val binding: RecyclerVisitorBinding) : RecyclerView.ViewHolder(binding.root)
}
