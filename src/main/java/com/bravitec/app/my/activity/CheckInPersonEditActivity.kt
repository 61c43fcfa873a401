/*
 * One screen with three label-and-input rows serves two forms, chosen by the CheckInPersonType
 * extra. One is an emergency contact: name, mobile, and a relation picked from a dialog. The other
 * is a check-in person: name, ID number and mobile. contact is non-null only in the contact form,
 * and save uses that to choose which fields to check and which bean to fill. The bean is posted on
 * the default EventBus and the screen finishes, with no setResult.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityCheckInPersonEditBinding
import com.bravitec.app.my.entiy.CheckInPersonInfoBean
import com.bravitec.app.my.entiy.CheckInPersonType
import com.bravitec.app.my.entiy.EmergencyContactInfo
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.presenter.MyPresenter
import org.greenrobot.eventbus.EventBus

/**
 * 入住人 / 紧急联系人: edits the check-in person ("CheckInPersonInfo": name, ID number, mobile) or
 * an emergency contact ("EmergencyContactInfo": name, mobile, and a relation from "relationList")
 * and hands it back to the screen that opened it (an EventBus post of the edited bean).
 */
class CheckInPersonEditActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityCheckInPersonEditBinding
    /**
     * Set only in the emergency-contact form. It is also the object the relation dialog writes
     * into.
     */
    private var contact: EmergencyContactInfo? = null
    private var relations: List<RelationEntiy> = emptyList()

    override val layout: Int
        get() = R.layout.activity_check_in_person_edit

    /**
     * A getter, so the list is rebuilt from the binding on each use. Indices 0 to 2 are the form's
     * three rows, top to bottom.
     */
    private val rows get() = listOf(binding.includedItemOne, binding.includedItemTwo, binding.includedItemThree)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedCard.toolbar)
        // Read in both forms but used only in the check-in form. When null, save fills a new bean.
        val person = intent.getSerializableExtra("CheckInPersonInfo") as? CheckInPersonInfoBean
        // A missing list becomes empty, and the relation dialog then shows no items.
        relations = intent.getParcelableArrayListExtra<RelationEntiy>("relationList").orEmpty()
        // Anything but EMERGENCY_CONTACT, including a missing extra, gives the check-in form.
        if (intent.getSerializableExtra("CheckInPersonType") == CheckInPersonType.EMERGENCY_CONTACT) {
            // A missing or wrong-typed contact starts a blank one.
            val edited = intent.getSerializableExtra("EmergencyContactInfo") as? EmergencyContactInfo ?: EmergencyContactInfo()
            contact = edited
            binding.includedCard.titleText.text = "紧急联系人"
            listOf("姓名", "手机号", "关系").forEachIndexed { i, title -> rows[i].titleText.text = title }
            listOf(edited.name, edited.mobile, edited.relationName).forEachIndexed { i, value -> rows[i].inputEdit.setText(value) }
            // Not focusable, so the keyboard doesn't open. The relation only changes through the
            // dialog, which sets the code and the name together.
            rows[2].inputEdit.isFocusable = false
            rows[2].inputEdit.setOnClickListener { pickRelation(edited) }
        } else {
            binding.includedCard.titleText.text = "入住人"
            listOf("姓名", "证件号码", "手机号").forEachIndexed { i, title -> rows[i].titleText.text = title }
            listOf(person?.name, person?.certNo, person?.mobile).forEachIndexed { i, value -> rows[i].inputEdit.setText(value) }
        }
        binding.titleText.text = "请填写真实信息"
        binding.labelText.text = "保存"
        binding.labelText.setOnClickListener { save(person) }
    }

    private fun pickRelation(edited: EmergencyContactInfo) {
        AlertDialog.Builder(this)
            .setItems(relations.map { it.relationName }.toTypedArray()) { _, which ->
                edited.relation = relations[which].relationCode
                edited.relationName = relations[which].relationName
                rows[2].inputEdit.setText(edited.relationName)
            }
            .show()
    }

    private fun text(row: Int) = rows[row].inputEdit.text.toString().trim()

    private fun save(person: CheckInPersonInfoBean?) {
        val edited = contact
        // The contact form needs name, mobile and a chosen relation code; the relation row's text
        // isn't checked. The check-in form needs name and mobile; an empty ID number passes.
        val missing = if (edited != null) text(0).isEmpty() || text(1).isEmpty() || edited.relation == null
            else text(0).isEmpty() || text(2).isEmpty()
        if (missing) {
            binding.hintText.text = "请填写完整信息"
            return
        }
        if (edited != null) {
            // The relation was already set by the dialog; only name and mobile come from the
            // fields here.
            edited.name = text(0)
            edited.mobile = text(1)
            EventBus.getDefault().post(edited)
        } else {
            // The passed-in bean is edited in place when there is one. certNo is stored even if
            // empty.
            val checked = person ?: CheckInPersonInfoBean()
            checked.name = text(0)
            checked.certNo = text(1)
            checked.mobile = text(2)
            EventBus.getDefault().post(checked)
        }
        finish()
    }
}
