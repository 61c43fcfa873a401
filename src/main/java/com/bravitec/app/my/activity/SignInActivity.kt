package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import billdetails.contract.SignInContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivitySignInBinding
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqBindPhone
import com.bravitec.app.my.entiy.ReqSignIn
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.SignInPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LoginInfoSaver
import com.bravitec.app.wechat.WeChatAuth

/**
 * 登录: by SMS code (the default) or by password, switched with btnChangeLoginMethod. second_title
 * asks for a code (time-stamp token, then the SMS); hint_second_title reports what happened. On
 * success the member is stored as LoginInfoSaver does, the version is read, and the screen closes
 * with RESULT_OK. btnWX signs in with the device's WeChat account; one bound to no member answers
 * without a mobile, and BindPhoneActivity binds a phone to it and signs the member in.
 */
class SignInActivity : BaseActivity<SignInContract.View, SignInPresenter>(), SignInContract.View {

    private lateinit var binding: ActivitySignInBinding

    /** true: sign in by SMS code; false: by password. */
    private var bySms = true

    /** The WeChat account of the last WeChat sign-in. */
    private var weChat: WeChatAuth.Account? = null

    override val layout: Int
        get() = R.layout.activity_sign_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.sendCodeText.setOnClickListener { requestSmsCode() }
        binding.submitButton.setOnClickListener { signIn() }
        binding.subtitleText.setOnClickListener { showMethod(!bySms) }
        binding.logoImage.setOnClickListener {
            // btnIsVisiblePwd: shows or hides the password
            binding.logoImage.isSelected = !binding.logoImage.isSelected
            binding.codeEdit.inputType = InputType.TYPE_CLASS_TEXT or if (binding.logoImage.isSelected)
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.passwordToggleImage.setOnClickListener { signInByWeChat() }
        binding.hintText.setOnClickListener {
            ActivityNavigator.getInstance().openRegister(this, RegisterActivityNew.TAG_RESET)
        }
        binding.hintText.text = "忘记密码"
        binding.submitButton.text = "登录"
        showMethod(true)
    }

    private fun showMethod(sms: Boolean) {
        bySms = sms
        binding.codeEdit.setText("")
        binding.agreementText.text = ""
        binding.codeEdit.hint = if (sms) "请输入验证码" else "请输入密码"
        binding.codeEdit.inputType = if (sms) InputType.TYPE_CLASS_NUMBER
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.subtitleText.text = if (sms) "密码登录" else "验证码登录"
        binding.sendCodeText.text = "获取验证码"
        binding.sendCodeText.visibility = if (sms) View.VISIBLE else View.GONE
        binding.logoImage.visibility = if (sms) View.GONE else View.VISIBLE
        binding.logoImage.isSelected = false
    }

    private fun phone(): String = binding.phoneEdit.text.toString().trim()

    private fun requestSmsCode() {
        if (phone().isEmpty()) {
            binding.agreementText.text = "请输入手机号"
            return
        }
        presenter?.getTimeStamp(phone(), USE_TYPE_SIGN_IN)
    }

    private fun signIn() {
        val code = binding.codeEdit.text.toString().trim()
        if (phone().isEmpty() || code.isEmpty()) {
            binding.agreementText.text = if (phone().isEmpty()) "请输入手机号" else binding.codeEdit.hint
            return
        }
        val req = ReqSignIn()
        req.mobile = phone()
        req.activityCode = intent.getStringExtra("activityCode")
        if (bySms) {
            req.smsCode = code
            presenter?.signInBySms(req)
        } else {
            req.password = code
            presenter?.signInByPwd(req)
        }
    }

    private fun signInByWeChat() {
        val account = WeChatAuth.authorize()
        if (account == null) {
            binding.agreementText.text = "请先登录微信"
            return
        }
        weChat = account
        presenter?.signInByWX(account.openId, account.unionId)
    }

    override fun onCheckPerson(entity: CheckPersonEntiy?) {
        val req = ReqSmsCode()
        req.mobile = phone()
        req.encryptedChar = entity?.encryptedChar
        req.timeStamp = entity?.timeStamp
        req.useType = USE_TYPE_SIGN_IN.toString()
        presenter?.sendSmsCode(entity?.token, req)
    }

    override fun onSmsCodeSent() {
        binding.agreementText.text = "验证码已发送"
        binding.codeEdit.requestFocus()
    }

    override fun onSignInSuccess(info: UserInfoNew?) {
        if (info != null && info.mobile.isNullOrEmpty()) {
            // a WeChat account bound to no member: bind a phone first
            val req = ReqBindPhone()
            req.openId = weChat?.openId
            req.unionId = weChat?.unionId
            req.accessToken = info.accessToken
            ActivityNavigator.getInstance().openBindPhone(this, req)
            return
        }
        LoginInfoSaver.instance.saveUserInfo(this, info ?: return)
        presenter?.registerJPush()
        presenter?.getUserVersion()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // BindPhoneActivity has stored the member it signed in
        if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_OK) {
            presenter?.registerJPush()
            presenter?.getUserVersion()
        }
    }

    override fun onUserVersion(info: UserInfoNew?) {
        setResult(RESULT_OK)
        finish()
    }

    override fun onSignInFailed(message: String?) {
        binding.agreementText.text = message
    }

    companion object {
        /** The SMS purpose that the time-stamp token and the code are asked for: sign-in. */
        const val USE_TYPE_SIGN_IN = 1

        /** The request code that ActivityNavigator.openBindPhone starts BindPhoneActivity with. */
        const val REQUEST_BIND_PHONE = 1000
    }
}
