/*
 * Binds a phone number to the account whose ReqBindPhone comes in the intent. Tapping hintText
 * runs two requests in order. fetchCheckPerson returns a token, a time stamp and an encrypted
 * value. submitWithCodeAndBody then sends those to request the SMS. Submit checks both fields,
 * fills the request's mobile and smsCode, and calls bindPhone. The returned user is saved and the
 * screen finishes with RESULT_OK. Each request uses a StatusSubscriber, which puts messages into
 * titleText.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityBindPhoneBinding
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqBindPhone
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.LoginInfoSaver
import com.google.gson.JsonObject

/**
 * 绑定手机号 (ActivityNavigator.openBindPhone, extra "bindPhone", request code 1000): a WeChat account
 * bound to no member gets a phone through AppApiClient.bindPhone, with an SMS code (time-stamp token,
 * then the SMS). The member it signs in is stored as SignInActivity stores one and the screen closes
 * with RESULT_OK. hintText (id/second_title) asks for the code, id/pwd takes it, titleText
 * (id/hint_second_title) says what happened.
 */
class BindPhoneActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityBindPhoneBinding

    override val layout: Int
        get() = R.layout.activity_bind_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleText.text = "绑定手机号"
        binding.hintText.text = "获取验证码"
        binding.submitButton.text = "绑定"
        binding.hintText.setOnClickListener { requestSmsCode() }
        binding.submitButton.setOnClickListener { bindPhone() }
    }

    /**
     * Read from the field on every call. sendSmsCode reads it again after the check request
     * returns, so it sends whatever the field holds at that moment.
     */
    private fun phone(): String = binding.phoneInput.text.toString().trim()

    /**
     * The code field is found by id; !! throws if the layout has no R.id.pwd.
     */
    private fun code(): String = findViewById<EditText>(R.id.pwd)!!.text.toString().trim()

    private fun requestSmsCode() {
        if (phone().isEmpty()) {
            binding.titleText.text = "请输入手机号"
            return
        }
        // Both SMS steps use the sign-in use type.
        getCompositeSubscription()?.add(AppApiClient(this).fetchCheckPerson(phone(), SignInActivity.USE_TYPE_SIGN_IN)
            .subscribe(object : StatusSubscriber() {
                override fun onData(data: Any?) {
                    // The check step's result holds the token, time stamp and encrypted value that
                    // the SMS request needs.
                    sendSmsCode(data as CheckPersonEntiy)
                }
            }))
    }

    private fun sendSmsCode(entity: CheckPersonEntiy) {
        val body = JsonObject()
        body.addProperty("mobile", phone())
        body.addProperty("encryptedChar", entity.encryptedChar)
        body.addProperty("timeStamp", entity.timeStamp)
        body.addProperty("useType", SignInActivity.USE_TYPE_SIGN_IN)
        // The token goes as the request's code argument; the rest goes in the JSON body.
        getCompositeSubscription()?.add(AppApiClient(this).submitWithCodeAndBody(entity.token, body)
            .subscribe(object : StatusSubscriber() {
                override fun onCompleted() {
                    // The notice shows only when the request completes normally.
                    binding.titleText.text = "验证码已发送"
                }
            }))
    }

    private fun bindPhone() {
        if (phone().isEmpty() || code().isEmpty()) {
            // When both fields are empty, the missing phone is reported first.
            binding.titleText.text = if (phone().isEmpty()) "请输入手机号" else "请输入验证码"
            return
        }
        // The intent must carry this extra: casting a missing value to the non-null type throws.
        val req = intent.getSerializableExtra("bindPhone") as ReqBindPhone
        req.mobile = phone()
        req.smsCode = code()
        getCompositeSubscription()?.add(AppApiClient(this).bindPhone(req)
            .subscribe(object : StatusSubscriber() {
                override fun onData(data: Any?) {
                    // The user is saved before setResult, so the caller finds the signed-in member
                    // on return.
                    LoginInfoSaver.instance.saveUserInfo(this@BindPhoneActivity, data as UserInfoNew)
                    setResult(RESULT_OK)
                    finish()
                }
            }))
    }

    /** Shows a failed request's message on the screen. */
    private open inner class StatusSubscriber : ToastSubscriber(this@BindPhoneActivity) {
        override fun showMessage(message: String?) {
            binding.titleText.text = message
        }
    }
}
