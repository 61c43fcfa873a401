/*
 * Settings screen built from a fixed list of Row objects. Each Row carries its own tap action, and
 * RowAdapter binds the title and value and runs that action. versionRow is the only row whose
 * value changes. Both the initial version reply and the switch reply go through showVersion, which
 * stores the version and redraws that row alone. Logging out and deleting the account both end
 * with LogoutManager.logout and finish().
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.SettingContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.RecyclerItemSettingBinding
import com.bravitec.app.databinding.SettingNewActivityBinding
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.SettingPresenter2
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LogoutManager
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2

/**
 * 设置 (ActivityNavigator.openSettingNew, route "setting"): rows for account and security, the member
 * centre's version (tap to switch it), feedback, about and deleting the account; btnLogout ends the
 * session on the backend (virtual logout) and then in the app (LogoutManager).
 */
class SettingNewActivity : BaseActivity<SettingContract.SettingViewContract, SettingPresenter2>(),
    SettingContract.SettingViewContract {

    private lateinit var binding: SettingNewActivityBinding

    /** A settings row: its title, the value shown beside it and what a tap does. */
    private class Row(val title: String, var value: String, val action: () -> Unit)

    /**
     * The lambda reads presenter when tapped, not when the row is built.
     */
    private val versionRow = Row("个人中心版本", "") { presenter?.getChangeVersion() }

    /**
     * List order is display order, so versionRow sits at index 1.
     */
    private val rows = listOf(
        Row("账号与安全", "") { ActivityNavigator.getInstance().openSettingAccount(this) },
        versionRow,
        Row("意见反馈", "") { ActivityNavigator.getInstance().openFeedBack(this) },
        Row("关于我们", "") { ActivityNavigator.getInstance().openAbout(this) },
        Row("注销账号", "") { confirmDeleteAccount() }
    )

    override val layout: Int
        get() = R.layout.setting_new_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarBinding.toolbar)
        binding.titleBarBinding.titleText.text = "设置"
        binding.recycleSetting.layoutManager = LinearLayoutManager(this)
        // The adapter reads rows directly, so changing a Row's value needs only a notify call.
        binding.recycleSetting.adapter = RowAdapter()
        binding.btnLogout.text = "退出登录"
        binding.btnLogout.setOnClickListener { presenter?.virtualLogout() }
        // This request fills in the version row's value; until it answers, the value stays empty.
        presenter?.getVersionInfo()
    }

    private fun confirmDeleteAccount() {
        AlertDialog.Builder(this)
            .setMessage("注销后账号将被删除，确定注销吗？")
            .setPositiveButton(R.string.confirm) { _, _ -> presenter?.getDeleteAccount() }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun showVersion(info: UserInfoNew) {
        // The version is also saved under "Version" in preferences.
        PreferenceHelper.getInstance(this).putInt("Version", info.version)
        // For example, version 3 is shown as "V3".
        versionRow.value = "V" + info.version
        // Row is a plain class, so indexOf matches by identity and finds index 1; only that row is
        // redrawn.
        binding.recycleSetting.adapter?.notifyItemChanged(rows.indexOf(versionRow))
    }

    override fun onVersionInfo(info: UserInfoNew) {
        showVersion(info)
    }

    override fun onChangeVersion(info: UserInfoNew) {
        // The switch reply has the same shape as the initial one, so it is handled the same way.
        showVersion(info)
    }

    override fun onVirtualLogoutSuccess() {
        LogoutManager.instance.logout(this)
        finish()
    }

    override fun onDeleteAccountSuccess() {
        LogoutManager.instance.logout(this)
        finish()
    }

    override fun onDeleteAccountError(code: Int, message: String?) {
        ToastUtil2.show(this, message)
    }

    private class RowHolder(val binding: RecyclerItemSettingBinding) : RecyclerView.ViewHolder(binding.getRoot())

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(RecyclerItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.binding.titleText.text = row.title
            holder.binding.valueText.text = row.value
            // The listener is set again on each bind, so a recycled holder runs the action of the
            // row it now shows.
            holder.binding.getRoot().setOnClickListener { row.action() }
        }
    }
}
