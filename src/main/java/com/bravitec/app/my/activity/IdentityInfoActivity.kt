/*
 * The identity form has eight rows, and each row takes its title from TITLES by position. onCreate
 * reads the IdentifyAuth extra, defaulting to OWNING_CONTRACT, and the certification result. It
 * then loads the relation list and prefills the form in one of three ways. With a certification
 * result, it uses the result's fields and the stored mobile. Without one, it loads the renter's
 * info for BOOK_ORDER, or the signer's certificate otherwise. submit builds a ReqSignIdentifyInfo
 * from the rows and sends it through one of three presenter calls chosen by auth. The success
 * callbacks open the success screen or the reservation's lease and then finish.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import billdetails.contract.SignContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityIdentityInfoBinding
import com.bravitec.app.my.entiy.BookingList
import com.bravitec.app.my.entiy.IdentifyAuth
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqSignIdentifyInfo
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.my.presenter.SignIdentifyPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper

/**
 * 身份信息: the identity form (name, ID number, gender, mobile, address, and an emergency contact
 * with the relation picked from the relation list), filled from the certification result
 * ("authInfo") or else from the renter's stored details. Submitted as the member's certification
 * (no contract), the contract signer's (a contract) or the reservation's (a booking).
 */
class IdentityInfoActivity : BaseActivity<SignContract.SignView, SignIdentifyPresenter>(), SignContract.SignView {

    private lateinit var binding: ActivityIdentityInfoBinding
    private lateinit var auth: IdentifyAuth
    /**
     * The photo and face codes in certFileDTO come from here. Without a result they are sent as
     * null.
     */
    private var authInfo: OssInfoEntiy? = null
    /**
     * Empty until showRelationList answers, so a picker opened before then lists no items.
     */
    private var relations: List<RelationEntiy> = emptyList()
    /**
     * The relation row shows only the name, and this code is the value submit sends.
     */
    private var relationCode: String? = null

    override val layout: Int
        get() = R.layout.activity_identity_info

    /** The form's rows in layout order (the binding's field names don't follow them). */
    private val rows
        get() = listOf(binding.genderItem, binding.nameItem, binding.bankItem, binding.occupationItem,
            binding.idNumberItem, binding.phoneItem, binding.addressItem, binding.emailItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarInclude.toolbar)
        binding.titleBarInclude.titleText.text = "身份信息"
        auth = intent.getSerializableExtra("IdentifyAuth") as? IdentifyAuth ?: IdentifyAuth.OWNING_CONTRACT
        authInfo = intent.getSerializableExtra("authInfo") as? OssInfoEntiy
        // Eight titles fill the eight rows: TITLES[i] goes to rows[i], and rows is rebuilt from
        // the binding in the same order on each access.
        TITLES.forEachIndexed { i, title -> rows[i].titleText.text = title }
        // Not focusable, so no keyboard opens, and the row's text comes only from the picker or a
        // stored contact.
        rows[ROW_RELATION].inputEdit.isFocusable = false
        rows[ROW_RELATION].inputEdit.setOnClickListener { pickRelation() }
        binding.secondTitle.text = "请核对并补全身份信息"
        binding.btnCommit.text = "提交"
        binding.btnCommit.setOnClickListener { submit() }
        presenter?.loadRelationList()
        val info = authInfo
        when {
            // The certification result supplies no mobile number, so the mobile row takes the
            // stored "Mobile" value instead.
            info != null -> show(info.name, info.certNo, info.gender,
                PreferenceHelper.getInstance(this).getString("Mobile"), info.address)
            auth == IdentifyAuth.BOOK_ORDER -> presenter?.loadRenterInfo()
            else -> presenter?.loadSignCert()
        }
    }

    private fun show(name: String?, certNo: String?, gender: String?, mobile: String?, address: String?) {
        // The five values fill rows 0 to 4 in order. A gender code shows as its label, for example
        // "1" as "男", and any other value is shown unchanged.
        listOf(name, certNo, GENDERS[gender] ?: gender, mobile, address).forEachIndexed { i, value ->
            rows[i].inputEdit.setText(value)
        }
    }

    private fun showPerson(info: SignPersonInfo?) {
        info ?: return
        show(info.name, info.certNo, info.gender, info.mobile, info.address)
        // Only the first emergency contact is used. Without one, the contact rows keep what they
        // had.
        val contact = info.emergencyContactList?.firstOrNull() ?: return
        rows[ROW_CONTACT].inputEdit.setText(contact.name)
        rows[ROW_CONTACT_MOBILE].inputEdit.setText(contact.mobile)
        rows[ROW_RELATION].inputEdit.setText(contact.relationName)
        // The stored code is kept, so submit sends the relation even if the user never opens the
        // picker.
        relationCode = contact.relation
    }

    private fun pickRelation() {
        AlertDialog.Builder(this)
            .setItems(relations.map { it.relationName }.toTypedArray()) { _, which ->
                relationCode = relations[which].relationCode
                rows[ROW_RELATION].inputEdit.setText(relations[which].relationName)
            }
            .show()
    }

    private fun text(row: Int) = rows[row].inputEdit.text.toString().trim()

    private fun submit() {
        // Only the name and the ID number are required. The other rows are sent as typed, possibly
        // as empty strings.
        if (text(0).isEmpty() || text(1).isEmpty()) {
            binding.titleHint.text = "请填写姓名和证件号码"
            return
        }
        val req = ReqSignIdentifyInfo()
        req.name = text(0)
        req.certNo = text(1)
        // This reverses the label mapping, so "女" is sent as "2". Text that matches no label is
        // sent as typed.
        req.gender = GENDERS.entries.firstOrNull { it.value == text(2) }?.key ?: text(2)
        req.mobile = text(3)
        req.address = text(4)
        req.emergencyContactName = text(ROW_CONTACT)
        req.emergencyContactMobile = text(ROW_CONTACT_MOBILE)
        // Null when no relation was chosen or loaded.
        req.emergencyContactRelation = relationCode
        req.certFileDTO = ReqSignIdentifyInfo.CertFile().apply {
            frontCode = authInfo?.frontCode
            behindCode = authInfo?.behindCode
            faceCode = authInfo?.faceCode
        }
        when (auth) {
            IdentifyAuth.BOOK_ORDER -> {
                req.reservationCode = (intent.getSerializableExtra("bookingList") as? BookingList)?.reservationCode
                presenter?.submitReservation(req)
            }
            IdentifyAuth.OWNING_CONTRACT -> {
                req.contractPersonCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
                // The enum's declaration position is sent as an int, so the number depends on the
                // order of IdentifyAuth's constants.
                presenter?.addCertification(req, auth.ordinal)
            }
            IdentifyAuth.NO_CONTRACT -> presenter?.certifyMember(req, auth.ordinal)
        }
    }

    override fun showRelationList(list: List<RelationEntiy>?) {
        relations = list.orEmpty()
    }

    /**
     * The returned type is not used. Every success opens the same status screen.
     */
    override fun onCertifySuccess(type: Int?) {
        ActivityNavigator.getInstance().openIdentifySuccessStatus(this)
        finish()
    }

    override fun showSignCert(info: SignPersonInfo?) = showPerson(info)

    override fun showRenterInfo(info: SignPersonInfo?) = showPerson(info)

    override fun onReservationSubmitted() {
        // next: the reservation's contract to sign
        ActivityNavigator.getInstance().openLeaseDetailsForReservation(this,
            (intent.getSerializableExtra("bookingList") as? BookingList)?.reservationCode)
        // The form is closed, so back from the lease does not return to it.
        finish()
    }

    companion object {
        /**
         * The order must match rows: positions 5 to 7 are the contact rows named by the ROW_
         * constants below, and submit reads rows 0 to 4 by these positions.
         */
        private val TITLES = listOf("姓名", "证件号码", "性别", "手机号", "联系地址", "紧急联系人", "紧急联系人电话", "与本人关系")
        private const val ROW_CONTACT = 5
        private const val ROW_CONTACT_MOBILE = 6
        private const val ROW_RELATION = 7
        /** Gender codes as the backend keeps them, and as the screens show them. */
        val GENDERS = mapOf("1" to "男", "2" to "女")
    }
}
