/*
 * Builds a two-page lock screen from views inflated up front. ViewPager2 hosts them through an
 * adapter that uses each page's index as its view type, and tab titles switch and highlight the
 * pages. Two presenters share this activity as their view: the base QuickUnlockPresenter loads the
 * lock token and unlocks, while pwdPresenter, attached and detached by hand, checks whether the
 * password can be changed and changes it. Answers arrive in showLockToken, onUnlockSuccess,
 * showDoorLockInfo and showPasswordModified, and each stores its state in a field and redraws the
 * page it belongs to.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import billdetails.contract.LockContract
import billdetails.contract.ModifyDoorLockContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityDoorLockBinding
import com.bravitec.app.databinding.FragmentLockPwdModifyBinding
import com.bravitec.app.databinding.FragmentUnlockQuickBinding
import com.bravitec.app.databinding.RecyclerUnlockQuickBinding
import com.bravitec.app.my.entiy.LockToken
import com.bravitec.app.my.entiy.ResDoorLock
import com.bravitec.app.my.presenter.ModifyDoorLockPresenter
import com.bravitec.app.my.presenter.QuickUnlockPresenter
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.magicindicator.MyColorTransitionPagerTitleView

/**
 * 智能门锁: two pages, switched by the tab titles. 快捷开锁 (QuickUnlockPresenter): the room's lock,
 * from its lock token; tapping it unlocks the door remotely. 门锁密码 (ModifyDoorLockPresenter): whether
 * the member's lock password may be changed, then the change; a room with no lock shows the
 * not-opened notice instead.
 */
class DoorLockActivity : BaseActivity<LockContract.View2, QuickUnlockPresenter>(), LockContract.View2,
    ModifyDoorLockContract.View2 {

    private lateinit var binding: ActivityDoorLockBinding
    private lateinit var unlockPage: FragmentUnlockQuickBinding
    private lateinit var pwdPage: FragmentLockPwdModifyBinding
    /**
     * This presenter is created by hand rather than by the base class, so it must be attached in
     * onCreate and detached in onDestroy.
     */
    private val pwdPresenter = ModifyDoorLockPresenter()
    /**
     * When token is null, the quick-unlock list has no row.
     */
    private var token: LockToken? = null
    private var lock: ResDoorLock? = null
    /**
     * The subtitle that every unlock row shows; it changes to the success text after an unlock and
     * stays that way until the activity is rebuilt.
     */
    private var unlockState = "点击远程开锁"

    override val layout: Int
        get() = R.layout.activity_door_lock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "智能门锁"
        unlockPage = FragmentUnlockQuickBinding.inflate(layoutInflater)
        pwdPage = FragmentLockPwdModifyBinding.inflate(layoutInflater)
        // getRoot(): this binding's field "root" is the page's layoutOpened
        initPages(listOf("快捷开锁" to unlockPage.root, "门锁密码" to pwdPage.getRoot()))
        initUnlockPage()
        initPwdPage()
        // Attaching after the pages are built means the calls below can only call back into views
        // that already exist.
        pwdPresenter.attachView(this)
        // the lock and its pages are the lease's: another lease builds the screen again
        binding.contractChangeView.setOnLeaseChanged { recreate() }
        val prefs = PreferenceHelper.getInstance(this)
        // Both requests use the same stored contractPersonCode, and each answers through its own
        // callback.
        presenter?.getLockUser(prefs.getString("contractPersonCode"), null)
        pwdPresenter.checkDoorLockModify(prefs.getString("contractPersonCode"))
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops later answers from pwdPresenter from reaching a
        // finished activity.
        pwdPresenter.detachView()
        super.onDestroy()
    }

    /** The pages in viewPage, each with its tab title in indicatorTab. */
    private fun initPages(pages: List<Pair<String, View>>) {
        binding.viewPage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = pages.size

            // Using the position as the view type gives onCreateViewHolder the page index, so each
            // pre-inflated page is only used for its own position.
            override fun getItemViewType(position: Int): Int = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = pages[viewType].second
                // Full-size layout params are required because ViewPager2 needs page views that
                // fill it.
                page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Each tab has width 0 and weight 1, so the titles share the row equally whatever their
        // text length.
        val tabs = LinearLayout(this)
        val titles = pages.mapIndexed { i, page ->
            val title = MyColorTransitionPagerTitleView(this)
            title.text = page.first
            title.setOnClickListener { binding.viewPage.currentItem = i }
            tabs.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            title
        }
        binding.indicatorTab.addView(tabs)
        // On each page change, the selected title gets onEnter and every other title gets onLeave,
        // both at fraction 1f, so only one title appears selected.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titles.forEachIndexed { i, title ->
                    if (i == position) title.onEnter(i, titles.size, 1f, true) else title.onLeave(i, titles.size, 1f, true)
                }
            }
        })
    }

    private fun initUnlockPage() {
        unlockPage.quickList.layoutManager = LinearLayoutManager(this)
        unlockPage.quickList.adapter = object : RecyclerView.Adapter<RowHolder>() {
            // The list has exactly one row once a token has arrived, and none before that.
            override fun getItemCount(): Int = if (token == null) 0 else 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
                val row = RecyclerUnlockQuickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The click is set when the row is created, because its action does not depend on
                // the position.
                row.root.setOnClickListener { unlock() }
                return RowHolder(row)
            }

            override fun onBindViewHolder(holder: RowHolder, position: Int) {
                holder.row.unlockTitleText.text = token?.lockName
                holder.row.unlockSubtitleText.text = unlockState
            }
        }
    }

    private fun unlock() {
        val prefs = PreferenceHelper.getInstance(this)
        // roomCode is read from the current token; a row, and so a click, only exists when a token
        // is present.
        presenter?.remoteUnlock(prefs.getString("contractPersonCode"), prefs.getString("Mobile"), token?.roomCode)
    }

    override fun showLockToken(token: LockToken?) {
        this.token = token
        binding.titleSecond.text = token?.lockName
        // A notify is needed because the row count depends on token and the row shows its lock
        // name.
        unlockPage.quickList.adapter?.notifyDataSetChanged()
    }

    override fun onUnlockSuccess() {
        // Only the shared text changes; the notify rebinds the row so it shows the new text.
        unlockState = "开锁成功"
        unlockPage.quickList.adapter?.notifyDataSetChanged()
    }

    private fun initPwdPage() {
        // The form shows once the lock is known to exist.
        showPasswordForm(false)
        pwdPage.firstField.root.visibility = View.GONE
        pwdPage.secondField.root.visibility = View.GONE
        pwdPage.secondField.lockText.text = "您的房间暂未开通智能门锁"
        pwdPage.hintText.text = "请输入6位数字新密码"
        // The input starts as digits only and masked; the eye icon's selected state switches
        // between masked and plain digits.
        pwdPage.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        pwdPage.closeIcon.setOnClickListener {
            // show_status: shows or hides the password typed
            pwdPage.closeIcon.isSelected = !pwdPage.closeIcon.isSelected
            pwdPage.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER or
                if (pwdPage.closeIcon.isSelected) InputType.TYPE_NUMBER_VARIATION_NORMAL else InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        pwdPage.submitButton.text = "确认修改"
        pwdPage.submitButton.setOnClickListener { modifyPassword() }
        pwdPage.firstField.actionButton.text = "完成"
        // Closing the success panel also clears the password that was typed.
        pwdPage.firstField.actionButton.setOnClickListener {
            pwdPage.firstField.root.visibility = View.GONE
            pwdPage.passwordInput.setText("")
        }
    }

    private fun modifyPassword() {
        val password = pwdPage.passwordInput.text.toString()
        // matches tests the whole text: "123456" passes, while "12345" and "12a456" fail, and the
        // failure replaces the hint with an error.
        if (!password.matches(Regex("\\d{6}"))) {
            pwdPage.hintText.text = "密码须为6位数字"
            return
        }
        // The form is visible only after showDoorLockInfo with openFlag true, so by the time of
        // this call, lock has already been set.
        pwdPresenter.modifyDoorLockPwd(lock?.contractCode, password)
    }

    override fun showDoorLockInfo(lock: ResDoorLock) {
        this.lock = lock
        // A lock with openFlag true shows the form; otherwise secondField shows instead, so
        // exactly one of the two is visible.
        showPasswordForm(lock.openFlag)
        pwdPage.secondField.root.visibility = if (lock.openFlag) View.GONE else View.VISIBLE
    }

    private fun showPasswordForm(shown: Boolean) {
        for (view in listOf(pwdPage.submitButton, pwdPage.hintText, pwdPage.passwordInput, pwdPage.closeIcon)) {
            view.visibility = if (shown) View.VISIBLE else View.GONE
        }
    }

    /**
     * The hint is reset in case it still shows the format error, and firstField is shown as the
     * success panel.
     */
    override fun showPasswordModified() {
        pwdPage.hintText.text = "请输入6位数字新密码"
        pwdPage.firstField.messageText.text = "门锁密码修改成功"
        pwdPage.firstField.root.visibility = View.VISIBLE
    }

    private class RowHolder(val row: RecyclerUnlockQuickBinding) : RecyclerView.ViewHolder(row.root)
}
