/*
 * Books a store viewing in steps, each started by the view callback before it. A tap on the button
 * runs requestCode, which checks the date and phone and asks the presenter for a time stamp.
 * showCheckPerson turns the returned entity into an SMS request. dismissLoading then opens the
 * code dialog, and a full code sends info to storeAppointment. The booking ends in
 * showAppointInfo, while showError lets the user retry. One ReqAppointInfo holds the data for the
 * whole flow, and the booking button stays disabled while a request or the code dialog is open.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.StoreAppointContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityStoreAppointNewBinding
import com.bravitec.app.databinding.DlgAppointFinishBinding
import com.bravitec.app.databinding.DlgAppointTimeBinding
import com.bravitec.app.databinding.DlgAppointVerificationCodeBinding
import com.bravitec.app.my.adapter.TextChoiceAdapter
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqAppointInfo
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.ResAppointInfo
import com.bravitec.app.my.presenter.StoreAppointPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.VerificationCodeView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Booking a viewing of a store ("appointInfo"): the day and time, the phone and a remark; the
 * phone gets an SMS code, and the booking is made with it.
 */
class StoreAppointNewActivity : BaseActivity<StoreAppointContract.View, StoreAppointPresenter>(), StoreAppointContract.View {

    companion object {
        /**
         * Sent both as the Int use type for getTimeStamp and, as a string, as ReqSmsCode.useType,
         * so both requests carry the same value.
         */
        private const val USE_TYPE_APPOINT = 3
        /**
         * These fixed slots are offered on every day; pickTime adds the chosen slot to the chosen
         * date.
         */
        private val TIMES = listOf("09:00", "11:00", "14:00", "16:00", "19:00")
    }

    private lateinit var binding: ActivityStoreAppointNewBinding
    private lateinit var info: ReqAppointInfo
    /**
     * Kept so that showError can write into the open code dialog and showAppointInfo can close it;
     * each dismissLoading call replaces both.
     */
    private var codeDialog: AppCompatDialog? = null
    private var codeBinding: DlgAppointVerificationCodeBinding? = null

    override val layout: Int
        get() = R.layout.activity_store_appoint_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.setText(R.string.appoint_title)
        // The opener must pass a Serializable ReqAppointInfo under "appointInfo", or the cast
        // throws. This object gathers the date, visitor fields and code, and it is what
        // storeAppointment receives.
        info = intent.getSerializableExtra("appointInfo") as ReqAppointInfo
        // VisitingAppointBindingImpl's slots: nameText is storeName, nameInput the visiting date,
        // addressText the time picker, noticeText the word limit, saveButton btnAppoint.
        binding.nameText.text = info.storeName
        // Filled from the stored "Mobile" preference; phone() rereads the field each time, so the
        // user's edit is the number that gets the SMS and the booking.
        binding.phoneInput.setText(PreferenceHelper.getInstance(this).getString("Mobile"))
        // The field can't take focus, so a tap opens the picker instead of the keyboard and the
        // date can only come from pickTime.
        binding.nameInput.isFocusable = false
        binding.addressText.setText(R.string.appoint_pick_time)
        binding.addressText.setOnClickListener { pickTime() }
        binding.nameInput.setOnClickListener { pickTime() }
        binding.saveButton.setText(R.string.appoint_submit)
        binding.saveButton.setOnClickListener { requestCode() }
    }

    /** The days from today on, each with the day's visiting times. */
    private fun pickTime() {
        val dialog = AppCompatDialog(this)
        val timeBinding = DlgAppointTimeBinding.inflate(LayoutInflater.from(this))
        // Offsets 0 to 6 give seven days, today and the six after it, each formatted as
        // yyyy-MM-dd.
        val days = (0 until 7).map { offset ->
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time
        }.map { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) }
        // Today starts selected (index 0) but no time does (index -1), so confirm does nothing
        // until a slot is tapped; each opening starts afresh rather than restoring an earlier
        // choice.
        var day = days[0]
        var time: String? = null
        timeBinding.titleText.setText(R.string.appoint_pick_time)
        timeBinding.dateList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        timeBinding.dateList.adapter = TextChoiceAdapter(days, 0) { day = days[it] }
        timeBinding.timeList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        timeBinding.timeList.adapter = TextChoiceAdapter(TIMES, -1) { time = TIMES[it] }
        timeBinding.confirmText.setText(R.string.confirm)
        timeBinding.confirmText.setOnClickListener {
            time?.let {
                // Example: the third day and the 14:00 slot give "<that day as yyyy-MM-dd> 14:00",
                // which fills the field and, being non-null, lets requestCode pass its first
                // check.
                info.appointmentDate = "$day $it"
                binding.nameInput.setText(info.appointmentDate)
                dialog.dismiss()
            }
        }
        dialog.setContentView(timeBinding.root)
        dialog.show()
    }

    private fun phone(): String = binding.phoneInput.text.toString().trim()

    private fun requestCode() {
        // The checks run date first, then phone; the first missing value is reported in noticeText
        // and no request is made.
        if (info.appointmentDate == null) {
            binding.noticeText.setText(R.string.appoint_pick_time)
            return
        }
        if (phone().isEmpty()) {
            binding.noticeText.setText(R.string.appoint_enter_phone)
            return
        }
        // The button stays disabled until resetState runs or the code dialog is dismissed, so
        // repeated taps can't start a second code request.
        binding.saveButton.isEnabled = false
        presenter?.getTimeStamp(phone(), USE_TYPE_APPOINT)
    }

    override fun showCheckPerson(entity: CheckPersonEntiy?) {
        val req = ReqSmsCode()
        req.mobile = phone()
        // A null entity leaves these fields and the token null instead of stopping the SMS
        // request.
        req.encryptedChar = entity?.encryptedChar
        req.timeStamp = entity?.timeStamp
        req.useType = USE_TYPE_APPOINT.toString()
        presenter?.sendSmsCode(entity?.token, req)
    }

    /** The SMS code was sent: its boxes open, and a full code books the viewing. */
    override fun dismissLoading() {
        val dialog = AppCompatDialog(this)
        val codeView = DlgAppointVerificationCodeBinding.inflate(LayoutInflater.from(this))
        // VerificationCodeBinding's slots: submitText is sendHint, hintText redHint, titleText againSend.
        codeView.submitText.text = getString(R.string.appoint_code_sent, phone())
        codeView.titleText.setText(R.string.appoint_send_again)
        // Dismissing first re-enables the button through the dismiss listener; requestCode then
        // disables it again and restarts the code flow, so a new dialog replaces this one.
        codeView.titleText.setOnClickListener {
            dialog.dismiss()
            requestCode()
        }
        codeView.closeImage.setOnClickListener { dialog.dismiss() }
        // Runs once every box is filled. It clears old error text, copies the phone, the stored
        // UserName and Gender and the remark into info, and sends them with the code to
        // storeAppointment.
        codeView.codeView.setOnCodeFinishListener(VerificationCodeView.OnCodeFinishListener { code ->
            codeView.hintText.text = ""
            info.visitorPhone = phone()
            info.visitorName = PreferenceHelper.getInstance(this).getString("UserName")
            info.visitorSex = PreferenceHelper.getInstance(this).getString("Gender")
            info.appointmentRemark = binding.detailInput.text.toString()
            info.smsCode = code
            presenter?.storeAppointment(info)
        })
        dialog.setOnDismissListener { binding.saveButton.isEnabled = true }
        dialog.setContentView(codeView.root)
        dialog.show()
        codeDialog = dialog
        codeBinding = codeView
    }

    /** The booking was refused (a wrong code...): the code dialog says why and takes another. */
    override fun showError(message: String?) {
        // Before any code dialog exists codeBinding is null and the message is dropped; otherwise
        // the boxes are emptied so that the next full entry submits again.
        codeBinding?.hintText?.text = message
        codeBinding?.codeView?.clear()
    }

    override fun resetState() {
        binding.saveButton.isEnabled = true
    }

    override fun showAppointInfo(info: ResAppointInfo?) {
        // Closing the code dialog also re-enables the booking button through its dismiss listener.
        codeDialog?.dismiss()
        val dialog = AppCompatDialog(this)
        val finish = DlgAppointFinishBinding.inflate(LayoutInflater.from(this))
        finish.titleText.setText(R.string.appoint_done)
        finish.messageText.text = getString(R.string.appoint_done_message, info?.storeName, info?.appointmentDate)
        finish.confirmText.setText(R.string.appoint_view)
        finish.confirmText.setOnClickListener {
            dialog.dismiss()
            // The booking's details open only when the result is non-null; the activity finishes
            // either way, but only from this button.
            info?.let { ActivityNavigator.getInstance().openAppointDetail(this, it) }
            finish()
        }
        dialog.setContentView(finish.root)
        dialog.show()
    }
}
