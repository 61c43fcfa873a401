/*
 * Edits one co-tenant form. Its five labelled rows hold the name, a fixed "ID card" certificate
 * type, the certificate number, the mobile and the gender; there is also a relation picked from
 * the presenter's list and an optional face photo. The face photo is picked, upload info is
 * requested, the file is uploaded and saved, and the saved name becomes faceCode. Submit builds
 * one ReqCheckInPerson from the rows, the relation, the stored contract person code, the
 * co-tenant's code and the ID card and face codes. Adding sends it as JSON to createPerson,
 * editing sends it to modifyCheckInPerson, and either reply closes the screen.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import billdetails.contract.PersonContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.LivePersonEditBinding
import com.bravitec.app.my.entiy.CheckInPersonInfoBean
import com.bravitec.app.my.entiy.FellowResidentsListBean
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqCheckInPerson
import com.bravitec.app.my.entiy.ResCheckInPerson
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.my.presenter.LivePersonListPresenter
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * 邀请同住人 / 编辑同住人: one co-tenant's name, ID number, mobile, gender and relation to the
 * renter, with a face photo. "type" TYPE_ADD invites one whose ID card photos "CheckInfo" holds
 * (createPerson); TYPE_EDIT changes "personCommon", or the check-in person "person"
 * (modifyCheckInPerson). With "isConfrim" the identity was checked: name and ID number stay.
 */
class LivePersonEditActivity : BaseActivity<PersonContract.View2, LivePersonListPresenter>(), PersonContract.View2 {

    private lateinit var binding: LivePersonEditBinding
    /**
     * Front and back ID card codes from "CheckInfo". When absent, as when editing, the request
     * carries null codes.
     */
    private var checkInfo: OssInfoEntiy? = null
    /**
     * The co-tenant being edited. It supplies the starting relation code and the tenant code sent
     * on submit.
     */
    private var tenant: FellowResidentsListBean? = null
    private var relations: List<RelationEntiy> = emptyList()
    /**
     * Starts as the co-tenant's typeCode and changes only when a relation is picked.
     */
    private var relationCode: String? = null
    /**
     * Set only once the face photo has been saved; it stays null if no photo was uploaded.
     */
    private var faceCode: String? = null
    private var facePath: String? = null

    override val layout: Int
        get() = R.layout.activity_live_person_edit

    /** The item_sfz_edit rows in layout order (the binding's field names don't follow them). */
    private val rows get() = listOf(binding.rowTwo, binding.rowFive, binding.rowFour, binding.rowThree, binding.rowOne)
    // relation_edit, edit_person_hint, bottom_text by their ids
    private val relationEdit get() = binding.rowThreeText
    private val editPersonHint get() = binding.lineFiveText
    private val bottomText get() = binding.lineTwoText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBar.toolbar)
        // A missing "type" counts as adding.
        val adding = intent.getIntExtra("type", TYPE_ADD) == TYPE_ADD
        binding.includedBar.titleText.text = if (adding) "邀请同住人" else "编辑同住人"
        binding.rowFiveText.text = "同住人信息"
        // TITLES and the ROW_ indexes follow the order of rows. For example, TITLES[1] labels
        // rows[1], the certificate type row.
        TITLES.forEachIndexed { i, title -> rows[i].titleText.text = title }
        // Fixed and disabled; this text is what submit sends as certType.
        rows[ROW_CERT_TYPE].inputText.setText("身份证")
        rows[ROW_CERT_TYPE].inputText.isEnabled = false
        binding.lineOne.visibility = View.GONE
        binding.lineThree.visibility = View.GONE
        binding.lineFourText.text = "与租客关系"
        relationEdit.setOnClickListener { pickRelation() }
        binding.photoUpload.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_FACE) }
        bottomText.text = "提交"
        bottomText.setOnClickListener { submit() }
        checkInfo = intent.getSerializableExtra("CheckInfo") as? OssInfoEntiy
        tenant = intent.getSerializableExtra("personCommon") as? FellowResidentsListBean
        val person = intent.getSerializableExtra("person") as? CheckInPersonInfoBean
        tenant?.let { show(it.name, it.certNo, it.mobile, it.gender) }
        // If both "personCommon" and "person" are given, this second call wins, since it fills the
        // same rows.
        person?.let { show(it.name, it.certNo, it.mobile, it.gender) }
        // Only a co-tenant brings a relation; for the check-in person it stays null until one is
        // picked.
        relationCode = tenant?.typeCode
        // After an identity check, the name and ID number can't be changed, so submit sends them
        // back unchanged.
        if (intent.getBooleanExtra("isConfrim", false)) {
            rows[ROW_NAME].inputText.isEnabled = false
            rows[ROW_CERT_NO].inputText.isEnabled = false
        }
        // The reply reaches showRelations, which also labels the relation field from relationCode.
        presenter?.getOmsLinkRelations()
    }

    private fun show(name: String?, certNo: String?, mobile: String?, gender: String?) {
        rows[ROW_NAME].inputText.setText(name)
        rows[ROW_CERT_NO].inputText.setText(certNo)
        rows[ROW_MOBILE].inputText.setText(mobile)
        rows[ROW_GENDER].inputText.setText(gender)
    }

    /**
     * Trimmed, so a row of spaces counts as empty.
     */
    private fun text(row: Int) = rows[row].inputText.text.toString().trim()

    /**
     * Until relations arrive, the list has no items. `which` indexes the same list the names were
     * taken from.
     */
    private fun pickRelation() {
        AlertDialog.Builder(this)
            .setItems(relations.map { it.relationName }.toTypedArray()) { _, which ->
                relationCode = relations[which].relationCode
                relationEdit.text = relations[which].relationName
            }
            .show()
    }

    private fun submit() {
        // Only name and mobile are required; ID number, gender and relation may be sent empty or
        // null.
        if (text(ROW_NAME).isEmpty() || text(ROW_MOBILE).isEmpty()) {
            editPersonHint.text = "请填写姓名和手机号"
            return
        }
        val req = ReqCheckInPerson()
        req.name = text(ROW_NAME)
        req.certType = text(ROW_CERT_TYPE)
        req.certNo = text(ROW_CERT_NO)
        req.mobile = text(ROW_MOBILE)
        req.gender = text(ROW_GENDER)
        req.typeCode = relationCode
        // The contract person code always comes from preferences, not from the intent.
        req.contractPersonCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
        req.contractPersonTenantCode = tenant?.contractPersonTenantCode
        req.certFileDTO = ReqCheckInPerson.CertFile().apply {
            frontCode = checkInfo?.frontCode
            behindCode = checkInfo?.behindCode
            faceCode = this@LivePersonEditActivity.faceCode
        }
        // Reads "type" again with the same default as onCreate, so both choices agree.
        if (intent.getIntExtra("type", TYPE_ADD) == TYPE_ADD) {
            // createPerson takes a JsonObject, so the request is turned into a JSON tree by Gson.
            // Gson by default leaves out fields that are null.
            presenter?.createPerson(Gson().toJsonTree(req) as JsonObject, TYPE_ADD)
        } else {
            presenter?.modifyCheckInPerson(req, TYPE_EDIT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early if nothing was picked, so no upload info is requested.
        facePath = PhotoUpload.picked(resultCode, data).firstOrNull() ?: return
        // Upload info for one file comes back in showOssInfo.
        presenter?.getOssInfo(1)
    }

    override fun showOssInfo(info: OssInfoEntiy?) {
        // The upload needs both the info and the picked path. When it finishes, its result is
        // saved through the presenter and the saved name reaches showFileSaved.
        PhotoUpload.upload(this, info ?: return, facePath ?: return, FILE_TYPE_FACE) { presenter?.saveFile(it) }
    }

    override fun showFileSaved(fileName: String?) {
        // This name is what submit sends as the face code.
        faceCode = fileName
        editPersonHint.text = "人脸照片已上传"
    }

    override fun showRelations(list: List<RelationEntiy>?) {
        relations = list.orEmpty()
        // Labels the relation field when the preset code is among those returned; an unknown code
        // leaves the field unchanged.
        relations.firstOrNull { it.relationCode == relationCode }?.let { relationEdit.text = it.relationName }
    }

    /**
     * Either reply closes the screen, whatever the type.
     */
    override fun onResult(type: Int) {
        finish()
    }

    override fun showCheckInResult(result: ResCheckInPerson?, type: Int) {
        finish()
    }

    /**
     * This screen shows no sign info.
     */
    override fun showSignInfo(info: SignPersonInfo?) {
    }

    companion object {
        /**
         * Also passed to the presenter as the request type, and used by the list screen when it
         * opens this one.
         */
        const val TYPE_ADD = 0
        const val TYPE_EDIT = 1
        private val TITLES = listOf("姓名", "证件类型", "证件号码", "手机号", "性别")
        private const val ROW_NAME = 0
        private const val ROW_CERT_TYPE = 1
        private const val ROW_CERT_NO = 2
        private const val ROW_MOBILE = 3
        private const val ROW_GENDER = 4
        private const val REQUEST_FACE = 1
        /** The file type a face photo is recorded under. */
        private const val FILE_TYPE_FACE = "2"
    }
}
