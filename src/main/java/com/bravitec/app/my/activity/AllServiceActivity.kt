package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bumptech.glide.Glide
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityAllServiceBinding
import com.bravitec.app.databinding.ItemMyServiceBinding
import com.bravitec.app.my.entiy.ResPersonalCenterMenu
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.SchemeRouter
import com.bravitec.app.view.recyclerview.ItemClickSupport

/**
 * 全部服务: the member's services, the entries of the member-centre configuration (fetchMemberConfig);
 * each opens its screen through its bravitec:// link (SchemeRouter).
 */
class AllServiceActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityAllServiceBinding
    private val services = ArrayList<ResPersonalCenterMenu>()

    override val layout: Int
        get() = R.layout.activity_all_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.text = "全部服务"
        binding.textView.text = "我的服务"
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = ServiceAdapter()
        ItemClickSupport.getOrCreate(binding.recyclerView).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                SchemeRouter.routeUrl(this@AllServiceActivity, services[position].schemeUrl)
            }
        })
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchMemberConfig(PreferenceHelper.getInstance(this).getString("contractPersonCode"))
            .doOnNext {
                services.clear()
                services.addAll(it?.menuList ?: emptyList())
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .subscribe(ToastSubscriber(this)))
    }

    private inner class ServiceAdapter : RecyclerView.Adapter<ServiceHolder>() {
        override fun getItemCount(): Int = services.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder =
            ServiceHolder(ItemMyServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
            val service = services[position]
            // item_tv_text: the entry's name; item_oval: its tips, shown with the red point
            holder.binding.subtitleText.text = service.menuName
            holder.binding.titleText.text = service.tips
            holder.binding.titleText.visibility = if (service.showRedPointFlag == 1) View.VISIBLE else View.GONE
            if (!service.iconUrl.isNullOrEmpty()) {
                Glide.with(this@AllServiceActivity).load(service.iconUrl).into(holder.binding.icon)
            } else if (service.iconRes != 0) {
                holder.binding.icon.setImageResource(service.iconRes)
            }
        }
    }

    private class ServiceHolder(val binding: ItemMyServiceBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
