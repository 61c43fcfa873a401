package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.EnergyUseListActivityBinding
import com.bravitec.app.my.entiy.ResEnergyRecharge
import com.bravitec.app.my.fragment.EnergyUseListFragment
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper

/**
 * Water and electricity use (openEnergyUseList, the route energyList): a tab per meter of the
 * current contract, each an EnergyUseListFragment with the meter's use by month and day and its
 * recharge history; recharging the shown tab's meter from here (each meter's page recharges them all).
 */
class EnergyUseListActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: EnergyUseListActivityBinding

    override val layout: Int
        get() = R.layout.energy_use_list_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.back.setOnClickListener { finish() }
        binding.titleSecond.text = "水电使用"
        binding.btnRecharge.text = "充值"
        // the meter of the tab shown (the recharge screen's tabs are the same meters)
        binding.btnRecharge.setOnClickListener {
            ActivityNavigator.getInstance().openEnergyRecharge(this, binding.energyUseViewpager.currentItem)
        }
        binding.contentBinding.root.visibility = View.GONE
        // the meters' pages are the lease's: another lease starts the screen anew (recreate() would
        // bring the old lease's pages back from the saved state)
        binding.contractChangeView.setOnLeaseChanged { finish(); startActivity(intent) }
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchEnergyRecharge(PreferenceHelper.getInstance(this).getString("contractPersonCode"), null)
            .doOnNext { showMeters(it ?: emptyList()) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showMeters(meters: List<ResEnergyRecharge>) {
        if (meters.isEmpty()) {
            binding.contentBinding.textMessage.text = "暂无水电表"
            binding.contentBinding.root.visibility = View.VISIBLE
            return
        }
        binding.energyUseViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = meters.size

            override fun getItem(position: Int): Fragment = EnergyUseListFragment().apply {
                arguments = bundleOf("subjectCode" to meters[position].accountSubjectCode)
            }

            override fun getPageTitle(position: Int): CharSequence? = meters[position].accountSubjectName
        }
        binding.energyUseLayout.setupWithViewPager(binding.energyUseViewpager)
    }
}
