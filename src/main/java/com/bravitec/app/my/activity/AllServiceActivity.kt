/*
 * Lists the member's services in a four-column grid. onCreate asks for the member configuration of
 * the stored contract code. On each result it refills the services list and refreshes the grid.
 * MenuAdapter holds that same list object, so the list is changed in place and never replaced.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityAllServiceBinding
import com.bravitec.app.my.adapter.MenuAdapter
import com.bravitec.app.my.entiy.ResPersonalCenterMenu
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper

/**
 * 全部服务: the member's services, the entries of the member-centre configuration (fetchMemberConfig);
 * each opens its screen through its bravitec:// link (SchemeRouter).
 */
class AllServiceActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityAllServiceBinding
    /**
     * Shared with MenuAdapter: any change must happen in place and be followed by
     * notifyDataSetChanged.
     */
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
        binding.recyclerView.adapter = MenuAdapter(services)
        // The subscription joins the activity's composite subscription. ToastSubscriber receives
        // the end of the stream.
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchMemberConfig(PreferenceHelper.getInstance(this).getString("contractPersonCode"))
            .doOnNext {
                // A null result or a null menuList empties the grid.
                services.clear()
                services.addAll(it?.menuList ?: emptyList())
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .subscribe(ToastSubscriber(this)))
    }
}
