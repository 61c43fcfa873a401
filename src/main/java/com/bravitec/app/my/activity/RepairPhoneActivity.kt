/*
 * Changes the member's phone number through a chain of presenter callbacks. Tapping send_code asks
 * for a time-stamp token, and its answer in showCheckPerson triggers the SMS request. login_btn
 * submits the new number with the code. Once showPhoneUpdated reports success, a virtual logout is
 * requested, and its success arrives in showTimeStamp, which restarts the app signed out.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.RepairPhoneContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityRepairPhoneBinding
import com.bravitec.app.mvp.widget.dialog.DialogUtil
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.presenter.RepairPhonePresenter
import com.bravitec.app.util.LogoutManager
import com.bravitec.app.util.ToastUtil2
import com.google.gson.JsonObject

/**
 * 更换手机号 (ActivityNavigator.openRepairPhone): changes the member's number to a new one confirmed with
 * an SMS code (time-stamp token, then the SMS), then ends the session (virtual logout) and opens
 * sign-in for the new number. clearEditText holds id/phone, editText id/parity_code (the code),
 * textView id/send_code, button id/login_btn.
 */
class RepairPhoneActivity : BaseActivity<RepairPhoneContract.View2, RepairPhonePresenter>(), RepairPhoneContract.View2 {

    private lateinit var binding: ActivityRepairPhoneBinding

    override val layout: Int
        get() = R.layout.activity_repair_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before any listener runs, because phone() and every callback read
        // the views through it.
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBar.titleText.text = "更换手机号"
        binding.titleBar.leftContainer.setOnClickListener { finish() }
        binding.clearEditText.hint = "请输入新手机号"
        binding.editText.hint = "请输入验证码"
        binding.textView.text = "获取验证码"
        binding.button.text = "确定"
        binding.textView.setOnClickListener {
            if (phone().isEmpty()) {
                ToastUtil2.show(this, "请输入新手机号")
            } else {
                // The loading dialog stays up until showSmsCodeSent or hideLoading dismisses it.
                DialogUtil.showLoading(this, "正在发送", 0)
                // This is step one of two: the presenter answers with the token in
                // showCheckPerson, which then asks for the SMS.
                presenter?.getTimeStamp(phone(), ModifyPhoneActivity.USE_TYPE_MODIFY_PHONE)
            }
        }
        binding.button.setOnClickListener {
            val code = binding.editText.text.toString().trim()
            if (phone().isEmpty() || code.isEmpty()) {
                // One toast names the first missing field, checking the phone first, so with both
                // fields empty it asks for the number.
                ToastUtil2.show(this, if (phone().isEmpty()) "请输入新手机号" else "请输入验证码")
            } else {
                presenter?.updatePhone(phone(), code)
            }
        }
    }

    /**
     * The field is read fresh on each call and trimmed, so input made only of spaces counts as
     * empty.
     */
    private fun phone(): String = binding.clearEditText.text.toString().trim()

    override fun showCheckPerson(entity: CheckPersonEntiy) {
        val body = JsonObject()
        // The number is read when the token arrives, not when send_code was tapped, so edits made
        // in between are the ones sent.
        body.addProperty("mobile", phone())
        body.addProperty("encryptedChar", entity.encryptedChar)
        body.addProperty("timeStamp", entity.timeStamp)
        // This is the same useType that the token was requested with.
        body.addProperty("useType", ModifyPhoneActivity.USE_TYPE_MODIFY_PHONE)
        presenter?.sendSmsCode(entity.token, body)
    }

    override fun showSmsCodeSent() {
        DialogUtil.dismissLoading()
        binding.textView.text = "验证码已发送"
    }

    override fun hideLoading() {
        DialogUtil.dismissLoading()
    }

    override fun showPhoneUpdated() {
        // the session belongs to the old number: end it
        presenter?.virtualLogout(0)
    }

    /** Called once the virtual logout has succeeded. */
    override fun showTimeStamp(type: Int) {
        // The restart happens before this screen finishes itself.
        LogoutManager.instance.logoutAndRestart(this)
        finish()
    }

    override fun showApiError(code: Int, message: String?) {
        ToastUtil2.show(this, message)
    }
}
