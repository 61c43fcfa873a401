package com.bravitec.app.my.activity

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import billdetails.contract.ModifyPhoneContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ModifyPhoneBinding
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.presenter.ModifyPhonePresenter
import com.bravitec.app.util.PreferenceHelper

/**
 * 修改手机号 (ActivityNavigator.openModifyPhone): shows the member's name and number, then changes the
 * number to a new one confirmed with an SMS code sent to it (time-stamp token, then the SMS).
 * second_title asks for the code, id/pwd takes it, hint_second_title says what happened. On success
 * the new number is stored as the member's Mobile.
 */
class ModifyPhoneActivity : BaseActivity<ModifyPhoneContract.IModifyPhoneView, ModifyPhonePresenter>(),
    ModifyPhoneContract.IModifyPhoneView {

    private lateinit var binding: ModifyPhoneBinding

    override val layout: Int
        get() = R.layout.modify_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "修改手机号"
        val prefs = PreferenceHelper.getInstance(this)
        binding.titleName.text = "姓名"
        binding.name.text = prefs.getString("UserName")
        binding.titleOldPhone.text = "原手机号"
        binding.oldPhone.text = prefs.getString("Mobile")
        binding.titleMobile.text = "新手机号"
        binding.secondTitle.text = "获取验证码"
        binding.btnCommit.text = "确认修改"
        binding.secondTitle.setOnClickListener {
            if (phone().isEmpty()) binding.hintSecondTitle.text = "请输入新手机号" else presenter?.getTimeStamp(phone(), USE_TYPE_MODIFY_PHONE)
        }
        binding.btnCommit.setOnClickListener {
            val code = findViewById<EditText>(R.id.pwd)!!.text.toString().trim()
            if (phone().isEmpty() || code.isEmpty()) {
                binding.hintSecondTitle.text = if (phone().isEmpty()) "请输入新手机号" else "请输入验证码"
            } else {
                presenter?.modifyPhone(phone(), code)
            }
        }
    }

    private fun phone(): String = binding.phone.text.toString().trim()

    override fun showCheckPerson(entity: CheckPersonEntiy?) {
        val req = ReqSmsCode()
        req.mobile = phone()
        req.encryptedChar = entity?.encryptedChar
        req.timeStamp = entity?.timeStamp
        req.useType = USE_TYPE_MODIFY_PHONE.toString()
        presenter?.sendSmsCode(entity?.token, req)
    }

    override fun onSendCodeSuccess() {
        binding.hintSecondTitle.text = "验证码已发送"
    }

    override fun onRequestFailed() {
        binding.hintSecondTitle.text = "获取验证码失败，请重试"
    }

    override fun onModifyPhoneSuccess() {
        PreferenceHelper.getInstance(this).putString2("Mobile", phone())
        binding.hintSecondTitle.text = "手机号已修改"
        finish()
    }

    override fun onModifyPhoneError(message: String?) {
        binding.hintSecondTitle.text = message
    }

    companion object {
        /** The SMS purpose that the time-stamp token and the code are asked for: changing the number. */
        const val USE_TYPE_MODIFY_PHONE = 3
    }
}
