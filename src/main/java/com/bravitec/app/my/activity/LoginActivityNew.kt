package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityLoginNewBinding
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.LoginPresenter
import com.bravitec.app.util.LoginInfoSaver
import com.bravitec.app.util.PreferenceHelper
import com.google.gson.JsonObject
import contract.LoginContract

/**
 * The earlier sign-in screen (ActivityNavigator.openLoginWithResult, openLoginForWeb,
 * openLoginAndClose): by SMS code or by password (change_btn switches). The binding's field names
 * don't follow the ids: passwordInput holds id/phone, phoneInput id/password_or_code, agreementText
 * id/send_code, titleView id/change_btn, hintText id/view_line (what happened). On success the
 * member is stored as LoginInfoSaver does and the screen closes with RESULT_OK, handing back the
 * "code" extra it was opened with.
 */
class LoginActivityNew : BaseActivity<LoginContract.View, LoginPresenter>(), LoginContract.View {

    private lateinit var binding: ActivityLoginNewBinding

    /** true: sign in by SMS code; false: by password. */
    private var bySms = true

    override val layout: Int
        get() = R.layout.activity_login_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.agreementText.setOnClickListener {
            if (phone().isEmpty()) binding.hintText.text = "请输入手机号" else presenter?.checkPerson(phone(), USE_TYPE_SIGN_IN)
        }
        binding.titleView.setOnClickListener { showMethod(!bySms) }
        binding.submitButton.setOnClickListener { signIn() }
        binding.submitButton.text = "登录"
        showMethod(true)
    }

    private fun phone(): String = binding.passwordInput.text.toString().trim()

    private fun showMethod(sms: Boolean) {
        bySms = sms
        binding.phoneInput.setText("")
        binding.hintText.text = ""
        binding.phoneInput.hint = if (sms) "请输入验证码" else "请输入密码"
        binding.phoneInput.inputType = if (sms) InputType.TYPE_CLASS_NUMBER
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.titleView.text = if (sms) "密码登录" else "验证码登录"
        binding.agreementText.text = if (sms) "获取验证码" else ""
    }

    private fun signIn() {
        val secret = binding.phoneInput.text.toString().trim()
        if (phone().isEmpty() || secret.isEmpty()) {
            binding.hintText.text = if (phone().isEmpty()) "请输入手机号" else binding.phoneInput.hint
            return
        }
        val body = JsonObject()
        body.addProperty("mobile", phone())
        if (bySms) {
            body.addProperty("smsCode", secret)
            presenter?.loginBySmsCode(body)
        } else {
            body.addProperty("password", secret)
            presenter?.loginByPassword(body)
        }
    }

    override fun onCheckPersonSuccess(entity: CheckPersonEntiy?) {
        val body = JsonObject()
        body.addProperty("mobile", phone())
        body.addProperty("encryptedChar", entity?.encryptedChar)
        body.addProperty("timeStamp", entity?.timeStamp)
        body.addProperty("useType", USE_TYPE_SIGN_IN)
        presenter?.sendSmsCode(entity?.token, body)
    }

    override fun onSmsCodeSent() {
        binding.hintText.text = "验证码已发送"
    }

    override fun onRequestError() {
        binding.hintText.text = "请求失败，请重试"
    }

    override fun onLoginSuccess(info: UserInfoNew?) {
        LoginInfoSaver.instance.saveUserInfo(this, info ?: return)
        presenter?.checkRegisterId()
        presenter?.getVersionInfo()
    }

    override fun onUserInfoSuccess(info: UserInfoNew?) {
        setResult(RESULT_OK, Intent().putExtra("code", intent.getStringExtra("code")))
        finish()
    }

    /** Whether the push registration id reached the server, as SignInPresenter records it. */
    override fun onRegisterIdResult(result: Boolean?) {
        PreferenceHelper.getInstance(this).putBoolean2("registrationId_Status", result == true)
    }

    override fun onRegisterIdError() {
        PreferenceHelper.getInstance(this).putBoolean2("registrationId_Status", false)
    }

    companion object {
        /** The SMS purpose that the time-stamp token and the code are asked for: sign-in. */
        const val USE_TYPE_SIGN_IN = 1
    }
}
