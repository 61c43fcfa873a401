/*
 * Reads the settings and, in again mode, the visitor from the intent, then builds one selectable
 * row per configured duration and preselects the first. The start time is taken once, when the
 * screen is created. Choosing a duration sets the end time to that start plus the chosen hours. On
 * submit, invite() checks the input, builds a ReqVisitorInvite and passes it to the presenter:
 * visitorInvite for a new visitor, visitorInviteAgain otherwise. The presenter's reply comes back
 * through showInvite or refreshData, which show the code and the server's times and switch the
 * button to closing the screen.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityVisitorInviteBinding
import com.bravitec.app.databinding.InviteDurationItemBinding
import com.bravitec.app.my.entiy.ReqVisitorInvite
import com.bravitec.app.my.entiy.ResVisitor
import com.bravitec.app.my.entiy.ResVisitorConfig
import com.bravitec.app.my.entiy.ResVisitorInvite
import com.bravitec.app.my.presenter.VisitorInvitePresenter
import com.bravitec.app.util.PreferenceHelper
import contract.VisitorInviteContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 邀请访客: the visitor's name and phone, how long the invitation lasts (one of the settings'
 * durations, from now), then the invitation's code. Opened with isAgain and visitorInfo it invites
 * that visitor again: name and phone are shown, not typed.
 */
class VisitorInviteActivity : BaseActivity<VisitorInviteContract.View, VisitorInvitePresenter>(),
    VisitorInviteContract.View {

    private lateinit var binding: ActivityVisitorInviteBinding
    /** The visitor invited again; null for a new visitor. */
    private var visitor: ResVisitor? = null
    /**
     * Hours of the chosen row, as configured; null until a row is chosen, and stays null when the
     * settings list no durations, which blocks submitting.
     */
    private var duration: String? = null
    /**
     * Insertion order is kept, so the first key is the first configured duration, the one
     * preselected.
     */
    private val durationRows = LinkedHashMap<String, InviteDurationItemBinding>()
    /**
     * Fixed when the activity is created; every end time is computed from this same instant, so
     * switching durations never moves the start.
     */
    private val start = Calendar.getInstance()

    override val layout: Int
        get() = R.layout.activity_visitor_invite

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        // A missing config leaves the address and tips empty and builds no duration rows.
        val config = intent.getSerializableExtra("config") as ResVisitorConfig?
        if (intent.getBooleanExtra("isAgain", false)) {
            // visitorInfo is read only with isAgain set; if it is absent, the screen stays in
            // new-visitor mode.
            visitor = intent.getSerializableExtra("visitorInfo") as ResVisitor?
        }
        setupToolbar(binding.bottomBarBinding.toolbar)
        binding.bottomBarBinding.titleText.text = if (visitor == null) "邀请访客" else "再次邀请"
        binding.tvAddress.text = config?.address
        binding.tipText.text = config?.promptTips
        binding.nameLabel.text = "访客姓名"
        binding.phoneLabel.text = "手机号码"
        binding.tvNickName.text = visitor?.visitorName
        binding.tvPhone.text = visitor?.visitorPhone
        // A new visitor's name and phone are typed; a visitor invited again is shown.
        val typed = if (visitor == null) View.VISIBLE else View.GONE
        val shown = if (visitor == null) View.GONE else View.VISIBLE
        binding.etErrorName.visibility = typed
        binding.etErrorPhone.visibility = typed
        binding.tvNickName.visibility = shown
        binding.tvPhone.visibility = shown
        binding.etErrorName.hint = "请输入访客姓名"
        binding.etErrorPhone.hint = "请输入访客手机号"
        binding.etErrorPhone.inputType = InputType.TYPE_CLASS_PHONE
        binding.startTxt.text = "开始时间"
        binding.startTxt2.text = TIME_FORMAT.format(start.time)
        binding.endTxt.text = "结束时间"
        // The layout must contain durationList; the non-null assertion throws otherwise.
        val list = findViewById<LinearLayout>(R.id.durationList)!!
        for (hours in config?.durationList ?: emptyList()) {
            // attachToParent is true, so each row is added to the list as it is inflated.
            val row = InviteDurationItemBinding.inflate(LayoutInflater.from(this), list, true)
            row.durationText.text = "${hours}小时"
            row.root.setOnClickListener { chooseDuration(hours) }
            durationRows[hours] = row
        }
        // Preselects the first duration so the end time shows at once; no rows means no end time
        // and no selection.
        durationRows.keys.firstOrNull()?.let { chooseDuration(it) }
        binding.submitButton.text = "邀请"
        binding.submitButton.setOnClickListener { invite() }
        binding.closeIcon.setOnClickListener { finish() }
    }

    private fun chooseDuration(hours: String) {
        duration = hours
        // Marks only the row for these hours as selected and clears the others.
        durationRows.forEach { (h, row) -> row.root.isSelected = h == hours }
        // Cloned so adding hours does not change the shared start.
        val end = start.clone() as Calendar
        // The hours must parse as an integer; for example a start of 22:30 with "4" gives 02:30 on
        // the next day, because Calendar carries the overflow into the date. A non-numeric value
        // throws NumberFormatException.
        end.add(Calendar.HOUR_OF_DAY, hours.toInt())
        binding.endTxt2.text = TIME_FORMAT.format(end.time)
    }

    private fun invite() {
        val name = binding.etErrorName.text.toString().trim()
        val phone = binding.etErrorPhone.text.toString().trim()
        // The first failing check wins: name, then phone, then duration. In again mode only the
        // duration is checked, because name and phone are not typed.
        val error = when {
            visitor == null && name.isEmpty() -> "请输入访客姓名"
            visitor == null && phone.isEmpty() -> "请输入访客手机号"
            duration == null -> "请选择邀请时长"
            else -> ""
        }
        // An empty result clears any earlier message before the request is sent.
        binding.tvNoErrorStr.text = error
        if (error.isNotEmpty()) {
            return
        }
        val req = ReqVisitorInvite()
        req.duration = duration
        // Sends the start exactly as displayed, in the TIME_FORMAT pattern.
        req.startTime = binding.startTxt2.text.toString()
        if (visitor == null) {
            // A new invitation is tied to the member's contractPersonCode from preferences.
            req.contractPersonCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
            req.visitorName = name
            req.visitorPhone = phone
            presenter?.visitorInvite(req)
        } else {
            // An invitation sent again names the earlier visitor record instead of the name and
            // phone.
            req.contractPersonVisitorCode = visitor?.contractPersonVisitorCode
            presenter?.visitorInviteAgain(req)
        }
    }

    /**
     * The server's start and end replace the times computed locally.
     */
    override fun showInvite(invite: ResVisitorInvite) {
        binding.inviteCodeText.text = "邀请码：${invite.inviteCode}"
        binding.startTxt2.text = invite.startTime
        binding.endTxt2.text = invite.endTime
        onInvited("邀请已发送")
    }

    override fun refreshData(invite: ResVisitorInvite) {
        showInvite(invite)
        // showInvite has already set its own message; this call overwrites it, so "已再次邀请" is what
        // remains.
        onInvited("已再次邀请")
    }

    /** The invitation is out: the button now closes the screen. */
    private fun onInvited(message: String) {
        binding.tvNoErrorStr.text = message
        binding.submitButton.text = "完成"
        binding.submitButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Year-month-day with a 24-hour clock and minutes, shared by all instances of the screen.
         */
        private val TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
}
