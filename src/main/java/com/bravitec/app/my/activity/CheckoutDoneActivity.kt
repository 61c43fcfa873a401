/*
 * Shows a fixed confirmation after a move-out request is sent: it binds the layout, sets up the
 * toolbar and fills the title and description with constant text, with no data loaded and no
 * presenter calls.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.CheckoutDoneBinding
import com.bravitec.app.my.presenter.MyPresenter

/**
 * 退房申请已提交: the result of a move-out's confirmation.
 */
class CheckoutDoneActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: CheckoutDoneBinding

    override val layout: Int
        get() = R.layout.activity_checkout_done

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, because setupToolbar and the text assignments below all
        // read their views from it.
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "退房结算"
        binding.titleText.text = "退房申请已提交"
        binding.descText.text = "管家将尽快核实结算，退款将原路退回您的账户"
    }
}
