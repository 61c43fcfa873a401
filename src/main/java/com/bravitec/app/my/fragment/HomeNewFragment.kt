package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.HomeNewFragmentBinding
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.my.presenter.HomeNewPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bumptech.glide.Glide

/**
 * 首页: the home tab of the main screen, hosting HomeNewPresenter: the home page's stores in the list,
 * the banner ads (group 1) above it in rootLayout; a tapped ad opens its link (openAdInfo).
 */
class HomeNewFragment : BaseFragment<PlainContract.PlainView, HomeNewPresenter>(), PlainContract.PlainView {

    lateinit var binding: HomeNewFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        presenter?.loadHomeInfo { binding.recyclerList.adapter = StoreNameAdapter(it.storeList.orEmpty()) }
        presenter?.loadAds(1) { ads ->
            binding.rootLayout.removeAllViews()
            ads.forEach { ad ->
                val image = ImageView(activity)
                binding.rootLayout.addView(image)
                image.setOnClickListener { ActivityNavigator.getInstance().openAdInfo(activity, ad) }
                Glide.with(this).load(ad.imgUrl).placeholder(R.drawable.bg_gallery_item).into(image)
            }
        }
        return binding.root
    }

    /** One row per store: its name. */
    private class StoreNameAdapter(val stores: List<ResStoreInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = stores[position].storeName
        }

        override fun getItemCount() = stores.size
    }
}
