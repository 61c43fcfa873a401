/*
 * Lists one contract's check-in person, co-tenants and emergency contacts from the presenter's
 * sign info. That info is reloaded on every resume and after each save or delete. Adding a
 * co-tenant starts here by picking ID card photos, which are uploaded one at a time. Each saved
 * name is collected in order, and the edit screen then opens with the first two as front and back.
 * The check-in person and the contacts are edited on another screen and come back as EventBus
 * events, which become presenter requests. Registering in onCreate and unregistering in onDestroy
 * bound when those events are received.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PersonContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ItemSfzShowBinding
import com.bravitec.app.databinding.LivePersonListBinding
import com.bravitec.app.databinding.RecyclerEmergencyContractBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.dialog.OptionSelectDialog
import com.bravitec.app.my.entiy.CheckInPersonInfoBean
import com.bravitec.app.my.entiy.CheckInPersonType
import com.bravitec.app.my.entiy.EmergencyContactInfo
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqCheckInPerson
import com.bravitec.app.my.entiy.ResCheckInPerson
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.my.presenter.LivePersonListPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 入住人管理: the check-in person (edited on the check-in person screen, which posts the person back), the co-tenants (added from their ID card photos on the edit
 * screen, edited there, deleted here; at most "tenantCountLimit" of them when given) and the
 * emergency contacts (edited on the check-in person screen, which posts the contact back).
 */
class LivePersonListActivity : BaseActivity<PersonContract.View2, LivePersonListPresenter>(), PersonContract.View2 {

    private lateinit var binding: LivePersonListBinding
    /**
     * Handed to the editor as an ArrayList copy each time it opens.
     */
    private var relations: List<RelationEntiy> = emptyList()
    /** The ID card photos picked for a new co-tenant, and the codes of those saved. */
    private var idPhotos: List<String> = emptyList()
    /**
     * Grows by one per saved upload, so its size is also the index of the next photo to upload.
     */
    private val idCodes = ArrayList<String>()
    /**
     * Kept from the last showOssInfo and reused for each photo of the batch.
     */
    private var ossInfo: OssInfoEntiy? = null

    override val layout: Int
        get() = R.layout.activity_live_person_list

    /**
     * Read on each use: the intent extra first, then the stored code.
     */
    private val contractPersonCode
        get() = intent.getStringExtra("contractPersonCode") ?: PreferenceHelper.getInstance(this).getString("contractPersonCode")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "入住人管理"
        // live_person, live_person_common, emergencyContact, addEmergencyContact
        binding.submitText.text = "入住人"
        binding.titleText.text = "同住人"
        binding.hintText.text = "紧急联系人"
        binding.countText.text = "添加紧急联系人"
        binding.leftHeader.titleText.text = "添加同住人（上传身份证）"
        binding.rightHeader.root.visibility = View.GONE
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.personList.layoutManager = LinearLayoutManager(this)
        // The picked photos come back in onActivityResult.
        binding.leftHeader.root.setOnClickListener { PhotoUpload.pick(this, 2, REQUEST_ID_CARD) }
        binding.countText.setOnClickListener { editContact(null) }
        // Events from the editor arrive while this screen is still alive under it.
        EventBus.getDefault().register(this)
        presenter?.getOmsLinkRelations()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up changes made on the edit screens once the user returns.
        presenter?.getSignCertInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showSignInfo(info: SignPersonInfo?) {
        // A null reply leaves the lists as they were.
        info ?: return
        binding.footer.firstText.text = info.name
        binding.footer.secondText.text = info.certNo
        binding.footer.thirdText.text = info.mobile
        // Gender is passed to the editor even though the footer doesn't show it.
        binding.footer.root.setOnClickListener {
            val person = CheckInPersonInfoBean()
            person.name = info.name
            person.certNo = info.certNo
            person.mobile = info.mobile
            person.gender = info.gender
            ActivityNavigator.getInstance().openCheckInPersonEdit(this, CheckInPersonType.CHECK_IN_PERSON, person, null, ArrayList(relations))
        }
        // A missing list counts as empty, which shows the "no co-tenants" text.
        val tenants = info.fellowResidentsList.orEmpty()
        // The adapter is replaced on each reload rather than updated.
        binding.historyList.adapter = BindingRowAdapter(tenants,
            { inflater, parent -> ItemSfzShowBinding.inflate(inflater, parent, false) }) { row, tenant ->
            row.firstText.text = tenant.name
            // A certificationFlag of 1 means certified; any other value is shown as not certified.
            row.secondText.text = "${tenant.mobile}  ${if (tenant.certificationFlag == 1) "已认证" else "未认证"}"
            // the certification state opens the co-tenant's ID check
            row.secondText.setOnClickListener {
                ActivityNavigator.getInstance().openIdentifyCheck(this, tenant.certificationFlag, tenant.contractPersonTenantCode)
            }
            row.thirdText.text = "删除"
            row.root.setOnClickListener {
                // Certified co-tenants open with isConfrim true, so the edit screen locks their
                // name and ID number.
                ActivityNavigator.getInstance().openLivePersonEditWithPersons(this, LivePersonEditActivity.TYPE_EDIT,
                    null, tenant, tenant.certificationFlag == 1)
            }
            row.thirdText.setOnClickListener {
                OptionSelectDialog.Builder(this).setTitle("删除同住人").setContent("确定删除${tenant.name}吗？")
                    .setListener(object : OptionSelectDialog.OptionSelectListener {
                        override fun onSelect(selectId: Int) {
                            if (selectId == OptionSelectDialog.CONFIRM) {
                                // Deletes only on the dialog's confirm choice; the reply reaches
                                // onResult, which reloads.
                                presenter?.deleteTenant(tenant.contractPersonTenantCode,
                                    PreferenceHelper.getInstance(this@LivePersonListActivity).getString("MemberId"))
                            }
                        }
                    }).create().show()
            }
        }
        val limit = intent.getIntExtra("tenantCountLimit", 0)
        // A limit of 0 or no extra means no cap. For example, with a limit of 3 and 3 co-tenants,
        // full is true: the add header hides and the text names the limit.
        val full = limit > 0 && tenants.size >= limit
        binding.leftHeader.root.visibility = if (full) View.GONE else View.VISIBLE
        // onActivityResult writes its photo message here too, and the next reload overwrites it.
        binding.emptyText.text = when {
            full -> "同住人已达上限（${limit}人）"
            tenants.isEmpty() -> "暂无同住人"
            else -> ""
        }
        binding.personList.adapter = BindingRowAdapter(info.emergencyContactList.orEmpty(),
            { inflater, parent -> RecyclerEmergencyContractBinding.inflate(inflater, parent, false) }) { row, contact ->
            row.nameText.text = "${contact.name}（${contact.relationName ?: ""}） ${contact.mobile}"
            row.phoneText.text = "编辑"
            row.phoneText.setOnClickListener { editContact(contact) }
        }
    }

    /**
     * A null contact opens the editor to add a new one.
     */
    private fun editContact(contact: EmergencyContactInfo?) {
        ActivityNavigator.getInstance().openCheckInPersonEdit(this, CheckInPersonType.EMERGENCY_CONTACT, null,
            contact, ArrayList(relations))
    }

    /** An emergency contact back from the check-in person screen: stored for the contract. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmergencyContact(contact: EmergencyContactInfo) {
        // Sent with type 2; the reply reaches onResult or showCheckInResult, and either one
        // reloads the lists.
        val json = JsonObject()
        json.addProperty("contractPersonCode", contractPersonCode)
        json.addProperty("code", contact.code)
        json.addProperty("name", contact.name)
        json.addProperty("mobile", contact.mobile)
        json.addProperty("relation", contact.relation)
        presenter?.updatePerson(json, TYPE_EMERGENCY_CONTACT)
    }

    /** The check-in person back from their form: saved for the contract. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckInPerson(person: CheckInPersonInfoBean) {
        // Only the contract code, name, ID number, mobile and gender are set; the other request
        // fields stay unset.
        val req = ReqCheckInPerson()
        req.contractPersonCode = contractPersonCode
        req.name = person.name
        req.certNo = person.certNo
        req.mobile = person.mobile
        req.gender = person.gender
        presenter?.modifyCheckInPerson(req, TYPE_CHECK_IN_PERSON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = PhotoUpload.picked(resultCode, data)
        // An empty result, such as a cancelled pick, changes nothing.
        if (picked.isEmpty()) return
        // Both the front and the back are needed, so with fewer than two photos only a message is
        // shown.
        if (picked.size < 2) {
            binding.emptyText.text = "请选择身份证人像面和国徽面两张照片"
            return
        }
        idPhotos = picked
        // A new batch starts its codes from empty, so the index starts again at the first photo.
        idCodes.clear()
        // Asks for upload info sized to the number of photos picked.
        presenter?.getOssInfo(picked.size)
    }

    override fun showOssInfo(info: OssInfoEntiy?) {
        // A null reply stops the batch before any upload.
        ossInfo = info ?: return
        uploadNext()
    }

    private fun uploadNext() {
        // The index is the number saved so far: after the first save it is 1, which picks
        // idPhotos[1].
        PhotoUpload.upload(this, ossInfo ?: return, idPhotos[idCodes.size], IdentityAuthActivity.FILE_TYPE_ID_CARD) {
            presenter?.saveFile(it)
        }
    }

    override fun showFileSaved(fileName: String?) {
        // A null name stops the batch, and no further photo is uploaded.
        idCodes.add(fileName ?: return)
        // With two photos, the first save gives size 1, which is below 2, so the second is
        // uploaded. The second save gives size 2, so the edit screen opens.
        if (idCodes.size < idPhotos.size) {
            uploadNext()
            return
        }
        // the new co-tenant's ID card, front then back, for the edit screen
        val checkInfo = OssInfoEntiy()
        // The first picked photo becomes the front and the second the back, so the order of
        // picking decides.
        checkInfo.frontCode = idCodes[0]
        checkInfo.behindCode = idCodes[1]
        ActivityNavigator.getInstance().openLivePersonEditWithInfo(this, LivePersonEditActivity.TYPE_ADD, false, checkInfo)
    }

    override fun showRelations(list: List<RelationEntiy>?) {
        relations = list.orEmpty()
    }

    override fun onResult(type: Int) {
        // Reloads after a delete or an emergency contact update.
        presenter?.getSignCertInfo()
    }

    override fun showCheckInResult(result: ResCheckInPerson?, type: Int) {
        // Reloads after the check-in person is saved.
        presenter?.getSignCertInfo()
    }

    companion object {
        private const val REQUEST_ID_CARD = 1
        /**
         * Passed as the request type to updatePerson and modifyCheckInPerson.
         */
        private const val TYPE_EMERGENCY_CONTACT = 2
        private const val TYPE_CHECK_IN_PERSON = 1
    }
}
