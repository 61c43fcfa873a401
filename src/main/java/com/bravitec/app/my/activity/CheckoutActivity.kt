/*
 * onCreate builds the form and sends four requests: settlement detail, reason, bank list and bank
 * areas. Each answer lands in its own callback and field, in whatever order it arrives. A picked
 * reason is saved and then read back, which sets reasonGiven. A card photo goes through
 * PhotoUpload: pick, then an OSS credential from the presenter, then upload and saveFile. confirm
 * checks the form, then makes one of three presenter calls. onSubmitSuccess and onCodeConfirmed
 * both open the done screen and close this one.
 */
package com.bravitec.app.my.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.CheckoutContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityCheckoutDetailBinding
import com.bravitec.app.databinding.CheckoutBankSelectBinding
import com.bravitec.app.databinding.DlgBankListBinding
import com.bravitec.app.databinding.ItemBankInfoEditBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.BankAreaInfo
import com.bravitec.app.my.entiy.CheckoutDetail
import com.bravitec.app.my.entiy.CheckoutReasonDetail
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ResBankInfo
import com.bravitec.app.my.presenter.CheckoutPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PhotoUpload
import com.google.gson.JsonObject

/**
 * 退房结算: a move-out's settlement ("code", the change order; "contractCode"): its charges and the
 * balance, the reason (picked and saved), and, for a refund, the bank account (bank from the bank
 * list, province and city from the bank areas, bank card photos). Confirming sends the refund
 * account (or, with one on file that the fields still show, confirms the refund; with nothing to
 * refund, confirms that), then the done screen opens.
 */
class CheckoutActivity : BaseActivity<CheckoutContract.CheckoutView, CheckoutPresenter>(), CheckoutContract.CheckoutView {

    private lateinit var binding: ActivityCheckoutDetailBinding
    /**
     * The refund-account form, inflated in onCreate before any request. showCheckoutDetail writes
     * into it, so it must exist first.
     */
    private lateinit var bank: ItemBankInfoEditBinding
    /**
     * The change-order code, empty when the extra is missing. It goes with the detail, reason,
     * save-reason and confirm requests.
     */
    private lateinit var code: String
    private var detail: CheckoutDetail? = null
    private var reasons: List<String> = emptyList()
    /**
     * True once the backend returns a saved reason; confirm needs it.
     */
    private var reasonGiven = false
    private var banks: List<ResBankInfo> = emptyList()
    /**
     * Null until a bank is picked or prefilled from the account on file. The bank name field shows
     * that bank's name.
     */
    private var bankCode: String? = null
    private var area: BankAreaInfo? = null
    /**
     * Set together with city, either from the area dialog or from the account on file. bankAddress
     * shows the two joined by a space.
     */
    private var province: String? = null
    private var city: String? = null
    /** The refund account that the backend holds for this settlement, if any. */
    private var bankOnFile: CheckoutDetail.RefundBank? = null

    override val layout: Int
        get() = R.layout.activity_checkout_detail

    // The bindings' field names don't follow the layouts' ids; these name the views by their ids.
    private val refundHint get() = binding.textTotal
    private val detailContent get() = binding.layoutTop
    private val checkoutReason get() = binding.textFooter
    private val confirmHint get() = binding.textPayment
    private val cardholder get() = bank.row4Edit
    private val bankName get() = bank.row5Edit
    private val account get() = bank.row1Edit
    private val bankAddress get() = bank.row2Edit
    private val bankBranch get() = bank.row3Edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.headerInclude.toolbar)
        binding.headerInclude.titleText.text = "退房结算"
        code = intent.getStringExtra("code") ?: ""
        binding.footerInclude.nameText.text = "合同编号 ${intent.getStringExtra("contractCode") ?: ""}"
        binding.textDiscount.text = "退房日期"
        binding.textLabel.text = "退房原因"
        checkoutReason.text = "请选择"
        binding.layoutPayment.setOnClickListener { pickReason() }
        binding.textValue.text = "退款账户"
        // attachToRoot is true, so the form lives inside layoutDiscount and is hidden with it.
        bank = ItemBankInfoEditBinding.inflate(layoutInflater, binding.layoutDiscount, true)
        bank.row6Text.text = "请填写本人银行卡"
        bank.row6Layout.visibility = View.GONE
        bank.row3Hint.text = "持卡人"
        bank.label1Text.text = "开户银行"
        bank.label2Text.text = "银行卡号"
        bank.row1Hint.text = "开户地区"
        bank.row2Hint.text = "开户支行"
        // Not focusable: the bank only changes through the dialog, which sets bankCode with the
        // name.
        bankName.isFocusable = false
        bankName.setOnClickListener { pickBank() }
        bankAddress.isFocusable = false
        bankAddress.setOnClickListener { pickArea() }
        // Both photo slots share one request code and one upload file type.
        bank.backPhotoView.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_CARD_PHOTO) }
        bank.frontPhotoView.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_CARD_PHOTO) }
        binding.textTitle.text = "我已核对结算信息"
        binding.textNote.text = "确认退房"
        binding.textNote.setOnClickListener { confirm() }
        // The four requests don't depend on each other, so their answers may arrive in any order.
        presenter?.getCheckoutDetail(code)
        presenter?.getCheckoutReason(code)
        presenter?.getBankInfo()
        presenter?.getBankArea()
    }

    /**
     * refundAmount is a string. Missing or unparsable counts as 0.0, meaning nothing to refund.
     * "-50.00" gives -50.0, an amount still due.
     */
    private fun refund() = detail?.refundAmount?.toDoubleOrNull() ?: 0.0

    override fun showCheckoutDetail(detail: CheckoutDetail?) {
        this.detail = detail ?: return
        binding.textAddress.text = detail.checkoutDate
        detailContent.removeAllViews()
        detail.itemList?.forEach { item ->
            val line = TextView(this)
            line.text = "${item.itemName}  ${item.amount}"
            detailContent.addView(line)
        }
        // A positive amount shows the refund. Zero or less shows the amount due without its minus
        // sign: "-50.00" shows 应补缴 50.00.
        refundHint.text = if (refund() > 0) "应退金额 ${detail.refundAmount}" else "应补缴 ${detail.refundAmount?.removePrefix("-")}"
        // The bank form and its heading show only when there is something to refund.
        binding.layoutDiscount.visibility = if (refund() > 0) View.VISIBLE else View.GONE
        binding.textValue.visibility = binding.layoutDiscount.visibility
        // Kept so that confirm can tell whether the fields still show this account.
        bankOnFile = detail.checkoutRefundDetailBank
        detail.checkoutRefundDetailBank?.let {
            cardholder.setText(it.accountName)
            bankCode = it.accountBankCode
            bankName.setText(it.accountBankName)
            account.setText(it.accountNumber)
            province = it.provinceName
            city = it.cityName
            bankAddress.setText("${it.provinceName} ${it.cityName}")
            bankBranch.setText(it.accountSubBankName)
        }
    }

    override fun showCheckoutReason(reason: CheckoutReasonDetail?) {
        reasons = reason?.reasonList.orEmpty()
        // Any non-null saved reason counts as given.
        reasonGiven = reason?.checkoutReason != null
        if (reasonGiven) checkoutReason.text = reason?.checkoutReason
    }

    private fun pickReason() {
        AlertDialog.Builder(this)
            .setItems(reasons.toTypedArray()) { _, which ->
                val json = JsonObject()
                json.addProperty("contractChangeOrderCode", code)
                json.addProperty("contractCode", intent.getStringExtra("contractCode"))
                json.addProperty("checkoutReason", reasons[which])
                // The pick isn't shown here. onReasonSaved reads the reason again, so the label
                // and reasonGiven follow what the backend stored.
                presenter?.saveCheckoutReason(json)
            }
            .show()
    }

    override fun onReasonSaved() {
        presenter?.getCheckoutReason(code)
    }

    override fun showBankInfo(banks: List<ResBankInfo>?) {
        // Null becomes an empty list, and the bank dialog then lists nothing.
        this.banks = banks.orEmpty()
    }

    /** The bank list dialog, narrowed by what is typed in its search box. */
    private fun pickBank() {
        val dialog = Dialog(this)
        val list = DlgBankListBinding.inflate(layoutInflater)
        list.titleText.text = "选择开户银行"
        list.cancelText.text = "取消"
        list.cancelText.setOnClickListener { dialog.dismiss() }
        list.bankList.layoutManager = LinearLayoutManager(this)
        // Rebuilds the list with the banks whose name contains key; an empty key matches every
        // bank. A row is ticked when its code equals bankCode.
        val show = { key: String ->
            list.bankList.adapter = BindingRowAdapter(banks.filter { it.bankName.orEmpty().contains(key) },
                { inflater, parent -> CheckoutBankSelectBinding.inflate(inflater, parent, false) }) { row, item ->
                row.textView.text = item.bankName
                row.checkView.isChecked = item.bankCode == bankCode
                row.root.setOnClickListener {
                    // The code and the shown name are set together.
                    bankCode = item.bankCode
                    bankName.setText(item.bankName)
                    dialog.dismiss()
                }
            }
        }
        // The list is filtered again on every edit, by a case-sensitive substring match.
        list.searchEdit.doAfterTextChanged { show(it.toString().trim()) }
        show("")
        dialog.setContentView(list.root)
        dialog.show()
    }

    override fun showBankArea(area: BankAreaInfo?) {
        this.area = area
    }

    private fun pickArea() {
        // Until the areas arrive, the dialog has no items.
        val provinces = area?.provinceList.orEmpty()
        AlertDialog.Builder(this)
            .setItems(provinces.map { it.provinceName }.toTypedArray()) { _, p ->
                val cities = provinces[p].cityList.orEmpty()
                AlertDialog.Builder(this)
                    .setItems(cities.toTypedArray()) { _, c ->
                        province = provinces[p].provinceName
                        city = cities[c]
                        bankAddress.setText("$province $city")
                    }
                    .show()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode isn't checked. A result with no picked path returns before any request.
        // Otherwise the first path goes out with the OSS request and comes back in showOssInfo.
        presenter?.getOssInfo(1, PhotoUpload.picked(resultCode, data).firstOrNull() ?: return)
    }

    override fun showOssInfo(info: OssInfoEntiy?, path: String) {
        // A null credential stops the upload. The upload callback's value is passed to saveFile.
        PhotoUpload.upload(this, info ?: return, path, FILE_TYPE_BANK_CARD) { presenter?.saveFile(it) }
    }

    override fun onFileSaved(fileName: String?) {
        confirmHint.text = "银行卡照片已上传"
    }

    private fun confirm() {
        // Does nothing until the settlement detail has arrived.
        val settlement = detail ?: return
        // Checks run in order and the first failure is shown: the tick box, the reason, then, for
        // a refund, cardholder, bank and account number. Area and branch aren't required.
        val missing = when {
            !binding.checkView.isChecked -> "请先核对并勾选结算信息"
            !reasonGiven -> "请选择退房原因"
            refund() > 0 && (text(cardholder).isEmpty() || bankCode == null || text(account).isEmpty()) -> "请填写退款账户"
            else -> null
        }
        if (missing != null) {
            confirmHint.text = missing
            return
        }
        when {
            // No refund (refund() at or below 0, including an unparsable amount) confirms without
            // any account.
            refund() <= 0 -> presenter?.confirmCode(code)
            // the refund account on file is confirmed as it is, while the fields still show it
            bankOnFile?.let { shows(it) } == true -> presenter?.submitCode(code)
            else -> {
                // Otherwise the fields become a new account that replaces the one on the
                // settlement. Province and city come from the stored picks, not from the area
                // text.
                val refundTo = CheckoutDetail.RefundBank()
                refundTo.accountName = text(cardholder)
                refundTo.accountBankCode = bankCode
                refundTo.accountBankName = text(bankName)
                refundTo.accountNumber = text(account)
                refundTo.provinceName = province
                refundTo.cityName = city
                refundTo.accountSubBankName = text(bankBranch)
                // This changes the stored detail itself, so a second confirm sends the same
                // object.
                settlement.checkoutRefundDetailBank = refundTo
                presenter?.submitCheckout(settlement)
            }
        }
    }

    private fun text(view: TextView) = view.text.toString().trim()

    /**
     * Compares the fields one by one with the account on file, reading null text as empty. The
     * bank name isn't compared, only bankCode. Editing only the branch, say, makes this false and
     * sends a new account.
     */
    private fun shows(bank: CheckoutDetail.RefundBank) = text(cardholder) == bank.accountName.orEmpty() &&
        bankCode == bank.accountBankCode && text(account) == bank.accountNumber.orEmpty() && province == bank.provinceName &&
        city == bank.cityName && text(bankBranch) == bank.accountSubBankName.orEmpty()

    override fun onSubmitSuccess() {
        ActivityNavigator.getInstance().openCheckoutDone(this)
        finish()
    }

    /**
     * Both outcomes lead to the same done screen.
     */
    override fun onCodeConfirmed() = onSubmitSuccess()

    companion object {
        private const val REQUEST_CARD_PHOTO = 1
        /** The file type a bank card photo is recorded under. */
        private const val FILE_TYPE_BANK_CARD = "3"
    }
}
