/*
 * Shows a viewing booking. The ResAppointInfo passed in the intent is shown at once. Then, when it
 * has a storeCode, the presenter is asked for that store's booking info. Any later call to
 * showAppointInfo overwrites the same fields.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.AppointContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.StoreAppointDetailBinding
import com.bravitec.app.my.entiy.ResAppointInfo
import com.bravitec.app.my.presenter.AppointDetailPresenter

/**
 * A booked viewing ("appointInfo"), as the backend has it for the store.
 */
class AppointDetailActivity : BaseActivity<AppointContract.IAppointView, AppointDetailPresenter>(), AppointContract.IAppointView {

    private lateinit var binding: StoreAppointDetailBinding

    override val layout: Int
        get() = R.layout.activity_store_appoint_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.setText(R.string.appoint_detail)
        binding.confirmButton.setText(R.string.confirm)
        binding.confirmButton.setOnClickListener { finish() }
        // With no extra this gives null: nothing is shown and no request is made.
        val info = intent.getSerializableExtra("appointInfo") as ResAppointInfo?
        showAppointInfo(info)
        info?.storeCode?.let { presenter?.getAppointInfo(it) }
    }

    override fun showAppointInfo(info: ResAppointInfo?) {
        // A null answer keeps whatever is already on screen.
        info ?: return
        binding.titleText.text = info.storeName
        binding.totalText.text = info.address
        binding.dateText.text = info.appointmentDate
        // The visitor's name and phone share one line, built from the appoint_visitor format.
        binding.timeText.text = getString(R.string.appoint_visitor, info.visitorName, info.visitorPhone)
        binding.remarkText.text = info.appointmentRemark
    }
}
