/*
 * A single button drives both steps: before a contract has loaded it asks for one by check code,
 * and afterwards it submits. Each presenter request answers through a callback that moves the flow
 * on. getContractBasic answers through onContractBasic, getDepartments fills the open department
 * sheet, and getRoomBed2 answers by opening a bed sheet. Picking a bed asks for its costs. Saving
 * leads through onSaveResult to getSignContract, whose URL is opened before the screen finishes.
 * The contract, department and bed held in fields are what submit sends.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.CheckInContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityEnterpriseCheckInBinding
import com.bravitec.app.databinding.BottomSheetDepartmentBinding
import com.bravitec.app.databinding.BottomSheetRoomBedBinding
import com.bravitec.app.databinding.RecyclerItemDepartmentBinding
import com.bravitec.app.databinding.RecyclerItemRoomBedBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.ReqContractInfo
import com.bravitec.app.my.entiy.ReqCostDetail
import com.bravitec.app.my.entiy.ResContractRoomBed
import com.bravitec.app.my.entiy.ResCostDetail
import com.bravitec.app.my.entiy.ResDepartmentInfo
import com.bravitec.app.my.entiy.ResSignContractInfo
import com.bravitec.app.my.entiy.WebInfo
import com.bravitec.app.my.presenter.EnterpriseCheckInPresenter
import com.bravitec.app.util.ActivityNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 企业入住: step 1 takes the company's check code and loads its contract; step 2 shows the contract
 * (company, signer, apartment, dates), takes a department and a bed (two bottom sheets), lists the
 * bed's check-in costs and submits the check-in, then opens the contract to sign.
 */
class EnterpriseCheckInActivity : BaseActivity<CheckInContract.View2, EnterpriseCheckInPresenter>(),
    CheckInContract.View2 {

    private lateinit var binding: ActivityEnterpriseCheckInBinding
    /**
     * Whether this is null decides which step the button runs.
     */
    private var contract: ResSignContractInfo? = null
    private var department: ResDepartmentInfo? = null
    private var bed: ResContractRoomBed? = null
    /**
     * The open department sheet and its binding, kept so onDepartments can fill its list and a row
     * tap can close it. Each pickDepartment call replaces them.
     */
    private var departmentSheet: BottomSheetDialog? = null
    private var departmentBinding: BottomSheetDepartmentBinding? = null

    override val layout: Int
        get() = R.layout.activity_enterprise_check_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.text = "企业入住"
        binding.titleCheckCode.text = "企业校验码"
        binding.layoutStep2.visibility = View.GONE
        binding.btnCommit.text = "下一步"
        // A contract that has loaded switches the button from loading to submitting.
        binding.btnCommit.setOnClickListener { if (contract == null) loadContract() else submit() }
        // Not focusable, so a tap opens the picker instead of the keyboard.
        binding.departmentCode.isFocusable = false
        binding.departmentCode.setOnClickListener { pickDepartment() }
        binding.room.isFocusable = false
        // Beds are asked for by contract code and signer gender, with an empty string when either
        // is null. Nothing happens before a contract has loaded.
        binding.room.setOnClickListener { contract?.let { presenter?.getRoomBed2(it.contractCode ?: "", it.gender ?: "") } }
    }

    private fun loadContract() {
        val code = binding.checkCode.text.toString().trim()
        if (code.isEmpty()) {
            // secondTitle also serves as the screen's message line.
            binding.secondTitle.text = "请输入企业校验码"
            return
        }
        presenter?.getContractBasic(code)
    }

    override fun onContractBasic(info: ResSignContractInfo?) {
        // A null reply leaves step 1 shown and the contract null, so the button keeps loading.
        contract = info ?: return
        binding.layoutStep1.visibility = View.GONE
        binding.layoutStep2.visibility = View.VISIBLE
        binding.secondTitle.text = ""
        binding.titleEnterprise.text = "企业名称"
        binding.enterpriseName.text = info.enterpriseName
        binding.titleSigner.text = "签约人"
        binding.signer.text = info.signer
        binding.titleID.text = "证件号码"
        binding.ID.text = info.certNo
        binding.titlePhone.text = "手机号"
        binding.phone.text = info.mobile
        binding.titleCheckInInfo.text = "入住信息"
        binding.titleApartment.text = "公寓"
        binding.apartment.text = info.storeName
        binding.titleDepartmentCode.text = "部门"
        binding.titleRoom.text = "房间床位"
        binding.titleCheckInDate.text = "入住日期"
        // The check-in date is set as editable text and submit reads it back, while the checkout
        // date comes from the contract.
        binding.checkInDate.setText(info.startTime)
        binding.titleCheckoutDate.text = "退租日期"
        binding.checkoutDate.text = info.endTime
        binding.btnCommit.text = "提交"
    }

    /** The department sheet: departments by name, searched as typed into it. */
    private fun pickDepartment() {
        val sheetBinding = BottomSheetDepartmentBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheetBinding.departmentList.layoutManager = LinearLayoutManager(this)
        sheetBinding.closeIcon.setOnClickListener { sheet.dismiss() }
        sheetBinding.clearIcon.setOnClickListener { sheetBinding.searchInput.setText("") }
        // Confirm searches with the trimmed text typed into the sheet.
        sheetBinding.confirmIcon.setOnClickListener { presenter?.getDepartments(sheetBinding.searchInput.text.toString().trim()) }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
        departmentSheet = sheet
        departmentBinding = sheetBinding
        // The sheet opens with a request that has an empty search.
        presenter?.getDepartments("")
    }

    override fun onDepartments(list: List<ResDepartmentInfo>?) {
        // A reply that arrives with no sheet ever opened is dropped.
        val sheetBinding = departmentBinding ?: return
        sheetBinding.emptyText.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        sheetBinding.emptyText.text = "没有找到部门"
        // Each row shows a department name; a tap stores it, fills the field and closes the sheet.
        sheetBinding.departmentList.adapter = BindingRowAdapter(list.orEmpty(),
            { inflater, parent -> RecyclerItemDepartmentBinding.inflate(inflater, parent, false) }) { row, item ->
            row.nameText.text = item.departmentName
            row.root.setOnClickListener {
                department = item
                binding.departmentCode.setText(item.departmentName)
                departmentSheet?.dismiss()
            }
        }
    }

    /** The bed sheet: the contract's free beds that suit the signer. */
    override fun onRoomBeds(list: List<ResContractRoomBed>?) {
        // Each reply builds and opens a new sheet, so every room tap that gets a reply opens one.
        val sheetBinding = BottomSheetRoomBedBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheetBinding.titleText.text = "选择床位"
        // The footer is both the notice that there are no free beds and the cancel button.
        sheetBinding.footerText.text = if (list.isNullOrEmpty()) "暂无空余床位" else "取消"
        sheetBinding.footerText.setOnClickListener { sheet.dismiss() }
        sheetBinding.bedList.layoutManager = LinearLayoutManager(this)
        sheetBinding.bedList.adapter = BindingRowAdapter(list.orEmpty(),
            { inflater, parent -> RecyclerItemRoomBedBinding.inflate(inflater, parent, false) }) { row, item ->
            row.bedNameText.text = "${item.roomNo} ${item.bedName}"
            row.root.setOnClickListener {
                sheet.dismiss()
                // Closes the sheet first, then records the bed and asks for its costs.
                pickBed(item)
            }
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private fun pickBed(item: ResContractRoomBed) {
        bed = item
        binding.room.setText("${item.roomNo} ${item.bedName}")
        // The costs are asked for this bed within the loaded contract.
        val req = ReqCostDetail()
        req.bedCode = item.bedCode
        req.contractBookCode = contract?.contractBookCode
        req.contractCode = contract?.contractCode
        req.roomNo = item.roomNo
        presenter?.getCostDetail(req)
    }

    override fun onCostDetails(list: List<ResCostDetail>?) {
        // Clears the lines of the previous bed; a null list leaves the area empty.
        binding.layoutCostDetail.removeAllViews()
        list?.forEach { cost ->
            val line = TextView(this)
            line.text = "${cost.costName}  ${cost.amount}"
            binding.layoutCostDetail.addView(line)
        }
    }

    private fun submit() {
        val info = contract ?: return
        if (department == null || bed == null) {
            // The department is checked first, so when both are missing only its message shows.
            binding.secondTitle.text = if (department == null) "请选择部门" else "请选择床位"
            return
        }
        val req = ReqContractInfo()
        req.bedCode = bed?.bedCode
        req.roomNo = bed?.roomNo
        req.contractBookCode = info.contractBookCode
        req.contractCode = info.contractCode
        // The start date is the field's text, which may have been edited, while the end date is
        // the contract's.
        req.startTime = binding.checkInDate.text.toString()
        req.endTime = info.endTime
        // The sign code is the check code typed in step 1.
        req.signCode = binding.checkCode.text.toString().trim()
        req.storeCode = info.storeCode
        req.departmentId = department?.departmentId
        req.departmentName = department?.departmentName
        presenter?.saveContract(req)
    }

    /** The check-in is saved as a contract person of the company contract: its code. */
    override fun onSaveResult(result: String?) {
        // A null result stops the chain, and no contract is opened.
        presenter?.getSignContract(result ?: return)
    }

    override fun onSignContract(url: String?) {
        ActivityNavigator.getInstance().openWebNew(this, WebInfo("签署合同", url))
        // The screen closes once the contract page has been opened.
        finish()
    }
}
