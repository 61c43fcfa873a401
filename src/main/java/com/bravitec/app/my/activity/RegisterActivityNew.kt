package com.bravitec.app.my.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityRegisterNewBinding
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.presenter.RegisterPresenterNew
import com.bravitec.app.util.PreferenceHelper
import com.google.gson.JsonObject
import contract.RegisterContract

/**
 * 注册、忘记密码、修改密码 (ActivityNavigator.openRegister, extra "tag"): the phone number, an SMS code
 * (time-stamp token, then the SMS) and the new password. Registering and resetting go through
 * resetPassword (the backend creates the member or changes its password); changing the signed-in
 * member's password goes through updateLogin. The binding's field names don't follow the ids:
 * codeInput holds id/phone, phoneInput id/parity_code (the SMS code), agreementText id/send_code,
 * titleText id/btnCommit, sendCodeText id/phone_tv (what happened).
 */
class RegisterActivityNew : BaseActivity<RegisterContract.RegisterContractView, RegisterPresenterNew>(),
    RegisterContract.RegisterContractView {

    private lateinit var binding: ActivityRegisterNewBinding

    private var tag = TAG_REGISTER

    override val layout: Int
        get() = R.layout.activity_register_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        tag = intent.getIntExtra("tag", TAG_REGISTER)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = when (tag) {
            TAG_RESET -> "忘记密码"
            TAG_MODIFY -> "修改密码"
            else -> "注册"
        }
        if (tag == TAG_MODIFY) {
            // the signed-in member's own number
            binding.codeInput.setText(PreferenceHelper.getInstance(this).getString("Mobile"))
            binding.codeInput.isEnabled = false
        }
        binding.codeInput.hint = "请输入手机号"
        binding.phoneInput.hint = "请输入验证码"
        binding.passwordInput.hint = "请输入新密码"
        binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.agreementText.text = "获取验证码"
        binding.titleText.text = "提交"
        binding.agreementText.setOnClickListener { requestSmsCode() }
        binding.titleText.setOnClickListener { submit() }
        binding.eyeImage.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.passwordInput.transformationMethod = if (it.isSelected) null else PasswordTransformationMethod.getInstance()
        }
    }

    private fun phone(): String = binding.codeInput.text.toString().trim()

    private fun requestSmsCode() {
        if (phone().isEmpty()) {
            binding.sendCodeText.text = "请输入手机号"
            return
        }
        presenter?.getTimeStamp(phone(), USE_TYPE_PASSWORD)
    }

    private fun submit() {
        val code = binding.phoneInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        binding.sendCodeText.text = when {
            phone().isEmpty() -> "请输入手机号"
            code.isEmpty() -> "请输入验证码"
            password.isEmpty() -> "请输入新密码"
            else -> ""
        }
        if (binding.sendCodeText.text.isNotEmpty()) {
            return
        }
        if (tag == TAG_MODIFY) presenter?.updateLogin(password, code) else presenter?.resetPassword(phone(), password, code)
    }

    override fun onCheckPersonSuccess(entity: CheckPersonEntiy) {
        val body = JsonObject()
        body.addProperty("mobile", phone())
        body.addProperty("encryptedChar", entity.encryptedChar)
        body.addProperty("timeStamp", entity.timeStamp)
        body.addProperty("useType", USE_TYPE_PASSWORD)
        presenter?.sendSmsCode(entity.token, body)
    }

    override fun onSmsCodeSent() {
        binding.sendCodeText.text = "验证码已发送"
    }

    override fun onRequestError() {
        binding.sendCodeText.text = "获取验证码失败，请重试"
    }

    override fun onStepSuccess() {
        binding.sendCodeText.text = "密码已设置"
        finish()
    }

    override fun onStepError() {
        binding.sendCodeText.text = "提交失败，请重试"
    }

    companion object {
        /** openRegister's tags: register a number, reset a forgotten password, change the signed-in member's password. */
        const val TAG_REGISTER = 1
        const val TAG_RESET = 2
        const val TAG_MODIFY = 3

        /** The SMS purpose that the time-stamp token and the code are asked for: setting a password. */
        const val USE_TYPE_PASSWORD = 2
    }
}
