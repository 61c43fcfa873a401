/*
 * Account settings screen. onCreate asks for the WeChat bind status, and showWechatBindStatus
 * keeps it in weChatBound. That flag decides whether a tap on accountLayout binds or unbinds. Both
 * bind callbacks query the status again rather than flipping the flag locally. The name and number
 * are reread from preferences on each resume. Deleting the account needs a dialog confirmation,
 * and success logs out and closes the screen.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import billdetails.contract.AccountSettingContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivitySettingAccountBinding
import com.bravitec.app.my.presenter.AccountSettingPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LogoutManager
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.wechat.WeChatAuth

/**
 * 账号与安全 (ActivityNavigator.openSettingAccount, route "accountSecurity"): the member's name and
 * number (securityLayout changes the number), the password (passwordLayout changes it), WeChat
 * (accountLayout binds the device's WeChat account or unbinds it; alipayText shows the bind status)
 * and deleting the account (logoutLayout).
 */
class SettingAccountActivity : BaseActivity<AccountSettingContract.View, AccountSettingPresenter>(),
    AccountSettingContract.View {

    private lateinit var binding: ActivitySettingAccountBinding

    /**
     * The flag stays false until the status reply arrives, so a tap before then attempts a bind.
     */
    private var weChatBound = false

    override val layout: Int
        get() = R.layout.activity_setting_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "账号与安全"
        binding.passwordText.text = "修改密码"
        binding.nicknameText.text = "微信"
        binding.subtitleText.text = "注销账号"
        binding.securityLayout.setOnClickListener { ActivityNavigator.getInstance().openModifyPhone(this) }
        binding.passwordLayout.setOnClickListener {
            ActivityNavigator.getInstance().openRegister(this, RegisterActivityNew.TAG_MODIFY)
        }
        binding.accountLayout.setOnClickListener { bindOrUnbindWeChat() }
        binding.logoutLayout.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("注销后账号将被删除，确定注销吗？")
                .setPositiveButton(R.string.confirm) { _, _ -> presenter?.deleteAccount() }
                .setNegativeButton("取消", null)
                .show()
        }
        // The status is requested once per creation; afterwards it is refreshed only by the bind
        // and unbind callbacks.
        presenter?.getWechatBindStatus()
    }

    override fun onResume() {
        super.onResume()
        // Reading in onResume shows a number changed through openModifyPhone as soon as the user
        // returns here.
        val prefs = PreferenceHelper.getInstance(this)
        binding.nameText.text = prefs.getString("UserName")
        binding.phoneText.text = prefs.getString("Mobile")
    }

    private fun bindOrUnbindWeChat() {
        if (weChatBound) {
            presenter?.cancelWechatBind()
            return
        }
        val account = WeChatAuth.authorize()
        // A null account from WeChatAuth means no WeChat sign-in is available, so only a toast is
        // shown.
        if (account == null) ToastUtil2.show(this, "请先登录微信") else presenter?.bindWechat(account.openId, account.unionId)
    }

    override fun showWechatBindStatus(bound: Boolean?) {
        // A null status counts as unbound.
        weChatBound = bound == true
        binding.alipayText.text = if (weChatBound) "已绑定" else "未绑定"
    }

    override fun onWechatBound() {
        // The status is requested again so the label and the flag come from the backend's answer.
        presenter?.getWechatBindStatus()
    }

    override fun onWechatUnbound() {
        presenter?.getWechatBindStatus()
    }

    override fun onAccountDeleted() {
        // The session is cleared before the screen closes.
        LogoutManager.instance.logout(this)
        finish()
    }

    override fun onDeleteAccountFailed(message: String?) {
        ToastUtil2.show(this, message)
    }
}
