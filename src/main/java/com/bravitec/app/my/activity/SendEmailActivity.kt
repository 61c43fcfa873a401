/*
 * Checks the typed address and then sends one of two e-mails. A reservationCode extra sends that
 * booking; without it, the contract for the stored contractPersonCode is sent. onEmailSent hides
 * the form and shows the success toolbar.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import billdetails.contract.SendEmailContract
import com.blankj.utilcode.util.RegexUtils
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivitySendMailBinding
import com.bravitec.app.my.presenter.SendEmailPresenter
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2

/**
 * Sends the member's contract (or a reservation's) to an e-mail address; the success view replaces
 * the form once it is sent.
 */
class SendEmailActivity : BaseActivity<SendEmailContract.SendEmailView, SendEmailPresenter>(),
    SendEmailContract.SendEmailView {

    private lateinit var binding: ActivitySendMailBinding

    override val layout: Int
        get() = R.layout.activity_send_mail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.footerBar.toolbar)
        binding.footerBar.titleText.text = "发送到邮箱"
        binding.submitText.setOnClickListener { send() }
    }

    private fun send() {
        val email = binding.inputText.text.toString().trim()
        // Only whether the extra is present decides which e-mail is sent; it is read again on each
        // tap.
        val reservationCode = intent.getStringExtra("reservationCode")
        // The empty check comes before the format check, so a blank field gets the prompt to enter
        // an address.
        when {
            email.isEmpty() -> ToastUtil2.show(this, "请输入邮箱地址")
            !RegexUtils.isEmail(email) -> ToastUtil2.show(this, "请输入正确的邮箱地址")
            reservationCode != null -> presenter!!.sendBookingEmail(reservationCode, email)
            else -> presenter!!.sendContractEmail(PreferenceHelper.getInstance(this).getString("contractPersonCode"), email)
        }
    }

    override fun onEmailSent() {
        listOf(binding.labelText, binding.inputText, binding.submitText).forEach { it.visibility = View.GONE }
        // binding.toolbar's root is the success view that replaces the hidden form.
        binding.toolbar.root.visibility = View.VISIBLE
    }
}
