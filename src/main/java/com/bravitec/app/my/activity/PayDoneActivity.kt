package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityPayDoneBinding
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.ActivityNavigator

/**
 * The payment's result (openPayDone, extras payBusiness, isScanBill, contractPersonCode): paid, and
 * the way back to the bills, or after a recharge (payBusiness energyMerge) to the water and
 * electricity use. A scanned bill, or one of no contract, has no bill list to go back to.
 */
class PayDoneActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityPayDoneBinding

    override val layout: Int
        get() = R.layout.activity_pay_done

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.text = "支付结果"
        binding.secondActionText.text = "支付成功"
        binding.messageText.visibility = View.GONE
        val energy = intent.getStringExtra("payBusiness") == "energyMerge"
        val noBillList = intent.getSerializableExtra("isScanBill") == true ||
                intent.getStringExtra("contractPersonCode").isNullOrEmpty()
        binding.firstActionText.text = if (energy) "查看水电" else "查看账单"
        binding.firstActionText.setOnClickListener {
            if (energy) {
                ActivityNavigator.getInstance().openEnergyUseList(this)
            } else if (!noBillList) {
                ActivityNavigator.getInstance().openMyBill(this)
            }
            finish()
        }
        binding.titleText.text = "完成"
        binding.titleText.setOnClickListener { finish() }
    }
}
