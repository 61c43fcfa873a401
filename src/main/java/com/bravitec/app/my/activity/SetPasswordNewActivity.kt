/*
 * Lets the member set a sign-in password. commit passes the typed password to the presenter unless
 * it is empty. Success comes back in onPasswordSetSuccess, which closes the screen. showStatus
 * toggles whether the password is readable.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import billdetails.contract.SetPasswordContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.PasswordSetNewActivityBinding
import com.bravitec.app.my.presenter.SetPasswordPresenter

/**
 * 设置密码 (ActivityNavigator.openSetPasswordNew, which finishes its caller): the signed-in member sets
 * a sign-in password; next_say skips it for now.
 */
class SetPasswordNewActivity : BaseActivity<SetPasswordContract.SetPasswordView, SetPasswordPresenter>(),
    SetPasswordContract.SetPasswordView {

    private lateinit var binding: PasswordSetNewActivityBinding

    override val layout: Int
        get() = R.layout.password_set_new_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarBinding.toolbar)
        binding.titleBarBinding.titleText.text = "设置密码"
        binding.text1.text = "设置登录密码"
        binding.hint1.text = "设置后可用手机号和密码登录"
        binding.password.hint = "请输入密码"
        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.commit.text = "确定"
        binding.nextSay.text = "下次再说"
        binding.commit.setOnClickListener {
            // The password is not trimmed, so leading and trailing spaces are sent as part of it.
            val password = binding.password.text.toString()
            // An empty password shows its error in hint2 rather than in a toast.
            if (password.isEmpty()) binding.hint2.text = "请输入密码" else presenter?.setPassword(password)
        }
        binding.showStatus.setOnClickListener {
            it.isSelected = !it.isSelected
            // A null transformation shows plain text, so the selected state means the password is
            // visible.
            binding.password.transformationMethod = if (it.isSelected) null else PasswordTransformationMethod.getInstance()
        }
        binding.nextSay.setOnClickListener { finish() }
    }

    override fun onPasswordSetSuccess() {
        // The message is set just before finish(), so it is shown only briefly.
        binding.hint2.text = "密码已设置"
        finish()
    }
}
