/*
 * Shows one bill, or several bills merged into one payment, works out the amount due after coupons
 * and an optional partial amount, and hands that amount to payment. onCreate binds the layout,
 * then initData reads the bill codes and flags from the intent and asks the presenter for the
 * details. onMergeBillLoaded passes them to showBillDetail, which builds the item rows, sets
 * maxMoney from the unpaid total and, when money is owed, requests usable coupons. Coupons chosen
 * on the coupon screen come back through onActivityResult, and refreshCouponsAndAmount lowers
 * maxMoney by their total. onBatchPay runs validateInputAmount, which ends in submitPayRequest;
 * that either pays a zero amount through the presenter or opens the payment chooser.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.base.RefreshEvent
import com.bravitec.app.databinding.ActivityMyBillDetailsNewBinding2
import com.bravitec.app.my.dialog.BillDetailsDlg
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.my.entiy.ReqBillDetail
import com.bravitec.app.my.entiy.ReqCanUseCoupon
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.entiy.ResCanUseCoupon
import com.bravitec.app.my.presenter.BillDetailsPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LazyClickListener2
import com.bravitec.app.util.LogUtil2
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.SoftKeyBoardListener
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.util.loadBills
import com.bravitec.app.util.payBill
import com.bravitec.app.util.withBatchPay
import com.bravitec.app.view.ItemDetailsView
import com.bravitec.app.view.ItemDetailsView0
import com.bravitec.app.view.ItemDetailsView1
import com.bravitec.app.view.ItemDetailsView22
import contract.BillDetailsContract
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Acts as the presenter's View (bill details, coupons, batch pay and pay success callbacks),
 * handles debounced clicks through onLazyClick, and receives bill-item taps through
 * onBillDetailsClick.
 */
class NewBillDetailsActivity :
    BaseActivity<BillDetailsContract.View, BillDetailsPresenter>(),
    BillDetailsContract.View, LazyClickListener2, ItemDetailsView.OnDetailsClickListener {

    /**
     * Assigned in onCreate before initData runs, because every other method here reads views
     * through it.
     */
    private lateinit var binding: ActivityMyBillDetailsNewBinding2

    /**
     * Starts as the value stored in preferences and is replaced by the bill's own store code in
     * showBillDetail for non-merged bills; loadBills and payBill both receive the current value.
     */
    private var storeCode: String? = null
    /**
     * Read from preferences in initData, then replaced by the bill's contract code for non-merged
     * bills, and set to an empty string when the bill came from a scan.
     */
    private var contractPersonCode: String? = null
    /**
     * Comes from the intent; when it is null, the scan path loads nothing, the pay-record and
     * bill_pay clicks do nothing and the bill code string sent to payment is empty.
     */
    private var billCodes: List<String>? = null
    /**
     * Null until onCouponsLoaded stores the server list; the coupon screen's result then replaces
     * it, and entries with selectFlag set count as the chosen coupons.
     */
    private var couponList: List<ResCanUseCoupon>? = null
    /**
     * Null until showBillDetail stores the loaded bill, so methods that read it before then skip
     * their bill-dependent work.
     */
    private var billDetail: BillDetailsEntiy? = null
    /**
     * Rebuilt each time coupons are requested in showBillDetail, and the same object is handed to
     * the coupon screen so it sees the store, contract and bill codes used for the query.
     */
    private var reqCoupon = ReqCanUseCoupon()
    /** 账单需要支付的金额数 */
    private var maxMoney: BigDecimal? = null
    /** 手动输入支付金额数 */
    private var inputAmount = BigDecimal.ZERO
    /**
     * Read from the intent; when true the single-bill header, title and status are hidden and item
     * rows use ItemDetailsView0.
     */
    private var isMergeBill = false
    /**
     * Read from the intent; when true the bill is loaded straight from billCodes, the contract
     * section and coupon row are hidden, and coupons are never requested.
     */
    private var isScanBill = false

    private lateinit var preferencesHelper: PreferenceHelper

    /**
     * Needs preferencesHelper and isMergeBill to be set already, which is why initData calls it
     * only after reading both.
     */
    private fun initStyles() {
        preferencesHelper.loadStoreImage(this, binding.storeInfoLayout.storeImage)
        preferencesHelper.setStoreName(binding.storeInfoLayout.storeNameText)
        preferencesHelper.setRoomNo(binding.storeInfoLayout.roomNoText)
        binding.storeInfoLayout.payableDateText.setTextColor(ContextCompat.getColor(this, R.color.new_color_888888))
        binding.storeInfoLayout.storeNameText.setTextColor(ContextCompat.getColor(this, R.color.new_color_666666))
        binding.storeInfoLayout.storeNameText.typeface = Typeface.DEFAULT
        binding.storeInfoLayout.payableDateText.typeface = Typeface.DEFAULT
        binding.storeInfoLayout.payableDateText.textSize = 12f
        binding.storeInfoLayout.extraInfoView.visibility = View.GONE
        // A merged payment gets the confirm title, a grey background and no single-bill header; a
        // single bill shows a white page, an empty title and the header.
        if (isMergeBill) {
            binding.toolbar.titleText.text = getString(R.string.pay_confirm)
            binding.refreshLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.new_color_F8F8F8
                )
            )
            binding.rootLayout.visibility = View.GONE
            binding.storeInfoLayout.singleBillInfoLayout.visibility = View.GONE
        } else {
            binding.toolbar.titleText.text = ""
            binding.refreshLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            binding.rootLayout.visibility = View.VISIBLE
            binding.storeInfoLayout.singleBillInfoLayout.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        binding.toolbar.rightText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)

        // Pulling to refresh only stops the spinner; no data is requested again.
        binding.refreshLayout.setOnRefreshListener {
            stopRefresh(this)
        }

        // When the keyboard opens, the scroll view moves to half the reported height minus 85, so
        // a height of 800 scrolls to 315; closing it scrolls back to the top.
        SoftKeyBoardListener(this).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(heightDiff: Int) {
                binding.scrollView .scrollTo(0, 0)
            }

            override fun keyBoardShow(height: Int) {
                binding.scrollView.smoothScrollTo(0, height / 2 - 85)
            }
        })

        // 输入框类型 并过滤小数点后俩位
        binding.emptyState.inputText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterAmountInput(source, start, end, dest, dstart, dend)
        })

        // Keeps the pay button label and inputAmount in step with the partial-amount field and
        // keeps the typed amount at or below maxMoney.
        binding.emptyState.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = TextUtils.isEmpty(s)
                if (!isEmpty) {
                    binding.emptyState.inputText.hint = ""
                    // A lone "." (which the filter normally turns into "0.") or the text "null"
                    // cannot be parsed as a number, so the button shows 0 and inputAmount keeps
                    // its last value.
                    if (s.toString() == "." || s.toString() == "null") {
                        binding.titleText.text =
                            resources.getString(R.string.pay_sure, "" + 0)
                    } else {        //   输入金额大于最大支付金额 ，则支付金额为最大支付金额
                        // The input filter allows at most two decimal places, so this parse gets
                        // values such as "12.5" or "0.35".
                        inputAmount = BigDecimal(s.toString())
                        // With maxMoney 200 and input 250, the toast appears and the field is
                        // rewritten to "200"; that rewrite calls this watcher again, and 200 is
                        // not greater than maxMoney, so the clamp runs only once.
                        if (inputAmount.compareTo(maxMoney) > 0) {
                            ToastUtil2.show(
                                this@NewBillDetailsActivity,
                                "您输入金额过大,已为您选择最大支付金额"
                            )
                            inputAmount = maxMoney!!
                            binding.emptyState.inputText.setText(maxMoney.toString())
                        }
                        binding.titleText.text =
                            resources.getString(R.string.pay_sure, "" + inputAmount.toString())
                    }
                } else {
                    // Clearing the field refills it with maxMoney, which calls the watcher again
                    // with non-empty text, so the field is never left empty and the button falls
                    // back to the full amount.
                    binding.emptyState.inputText.setText(maxMoney.toString())
                    binding.titleText.text =
                        resources.getString(R.string.pay_sure, maxMoney.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Opens the coupon screen with the current coupon list and reqCoupon; its result returns
        // through onActivityResult under COUPON_REQUEST_CODE.
        binding.bottomBar.couponLayout.setOnClickListener { v ->
            // 如果 couponList 为空，不进入优惠券使用页
            if (couponList != null) {
                ActivityNavigator.getInstance().openCouponUse(
                    this,
                    reqCoupon,
                    couponList!!,
                    COUPON_REQUEST_CODE
                )
            }
        }
    }

    private fun stopRefresh(activity: NewBillDetailsActivity) {
        activity.binding.refreshLayout.setRefreshing(false)
    }

    /**
     * Follows the InputFilter contract: returning null keeps the typed text, and returning an
     * empty string drops it.
     */
    private fun filterAmountInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Typing "." into an empty field inserts "0.", so the amount always has a leading digit.
        if (source == "." && dest.toString().isEmpty()) {
            return "0."
        }

        // When the existing text has a dot followed by two digits, for example "12.34" where the
        // tail ".34" has length 3, any further insertion is rejected.
        if (dest.toString().contains(".")) {
            val index = dest.toString().indexOf(".")
            val mLength = dest.toString().substring(index)
            if (mLength.length == 3) {
                return ""
            }
        }
        return null
    }

    companion object {
        private val TAG = NewBillDetailsActivity::class.java.simpleName
        /**
         * Passed to openCouponUse and checked again in onActivityResult to recognise the coupon
         * screen's result.
         */
        private const val COUPON_REQUEST_CODE = 100
    }

    /**
     * Order matters here: the toolbar and preferences are set up, then the intent extras are read,
     * then initStyles runs, because it depends on both.
     */
    private fun initData() {
        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)

        preferencesHelper =
            PreferenceHelper.getInstance(this)
        contractPersonCode =
            preferencesHelper.getString("contractPersonCode")
        storeCode =
            preferencesHelper.getString("storeCode")

        billCodes = intent.getStringArrayListExtra("billCodes")
        isMergeBill = intent.getBooleanExtra("isMergeBill", false)
        isScanBill = intent.getBooleanExtra("isScanBill", false)

        initStyles()

        // Scanned bills are requested directly by their codes; without codes the method returns
        // before starting the spinner or making any request.
        if (isScanBill) {
            val codes = billCodes ?: return
            // The spinner started here is stopped either in showBillDetail, when no coupons are
            // requested, or in onCouponsLoaded.
            binding.refreshLayout.setRefreshing(true)
            presenter?.getBillDetail(ReqBillDetail(codes, isMergeBill))
        } else {
            // The presenter request is built from the store code, contract code and code list that
            // loadBills passes to this block.
            loadBills(storeCode, contractPersonCode, billCodes) { code, contract, list ->
                binding.refreshLayout.setRefreshing(true)
                presenter?.getBillDetail(ReqBillDetail(code, contract, list, isMergeBill))
            }
        }
    }

    // 优惠券发生变化时 以及合并支付金额、优惠券数量
    private fun refreshCouponsAndAmount() {
        // Coupon rows are rebuilt from scratch on every change, so rows for coupons that are no
        // longer selected disappear.
        binding.bottomBar.selectedCouponLayout.removeAllViews()
        if (billDetail != null)
            // Starts again from the unpaid total each time, so choosing coupons a second time does
            // not subtract the earlier coupons twice.
            maxMoney = BigDecimal.valueOf(billDetail!!.unPaidAmountTotal)
        val list = getSelectedCoupons()

        LogUtil2.e(TAG, Gson().toJson(list))
        val size = list.size
        // With at least one coupon chosen, the coupon label shows the count in bold accent text
        // and each chosen coupon is listed with its usable amount.
        if (!list.isEmpty()) {
            binding.bottomBar.couponText.typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            binding.bottomBar.couponText.text =
                resources.getString(R.string.selected_coupan, size)
            binding.bottomBar.couponText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bottomBar.couponText.textSize = 14f
            binding.bottomBar.couponText.background = null

            for (coupon in list) {

                val itemView = ItemDetailsView1(this)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                itemView.setCouponData(coupon.activityName, coupon.couponCanUseAmount)
                binding.bottomBar.selectedCouponLayout.addView(itemView, params)
            }
            binding.bottomBar.selectedCouponLayout.visibility = View.VISIBLE
            // 合并支付金额
            var couponAmount = 0.0
            // The coupon values are summed as doubles and converted back to BigDecimal only for
            // the comparison and subtraction below.
            for (coupon in list) {
                couponAmount += coupon.couponCanUseAmount.toDouble()
            }
            LogUtil2.e("couponAmount", BigDecimal.valueOf(couponAmount).toString())
            if (maxMoney != null) {     // 账单金额大于优惠金额 则保证支付金额大于0
                // When the bill covers the coupons, the difference is rounded to two decimal
                // places using rounding mode constant 4 (ROUND_HALF_UP); for example, 120.50 minus
                // coupons of 20 and 15.25 leaves 85.25.
                if (maxMoney!!.compareTo(BigDecimal.valueOf(couponAmount)) >= 0) {
                    maxMoney = maxMoney!!.subtract(BigDecimal.valueOf(couponAmount)).setScale(2, 4)
                    // After the coupon discount, the partial-amount input is shown only when the
                    // remaining amount is at least batchPayAmount and the bill allows batch pay;
                    // otherwise the fixed amount is shown as text.
                    withBatchPay(maxMoney, billDetail) { money, detail ->
                        // 如果账单支持静默支付
                        if (money.compareTo(BigDecimal(detail.batchPayAmount)) >= 0
                            && detail.canBatchPay
                        ) {
                            binding.emptyState.footerText.visibility =
                                View.VISIBLE
                            binding.emptyState.inputText.visibility =
                                View.VISIBLE
                            binding.emptyState.container.visibility =
                                View.VISIBLE
                            binding.emptyState.valueText.text = "￥"
                        } else {
                            binding.emptyState.footerText.visibility =
                                View.GONE
                            binding.emptyState.valueText.text = resources.getString(
                                R.string.rent_money, money.toString()
                            )
                            binding.emptyState.inputText.visibility =
                                View.GONE
                            binding.emptyState.container.visibility =
                                View.GONE
                        }
                    }

                } else {
                    // When the coupons exceed the bill (for example 50 owed and 60 in coupons),
                    // the amount due becomes zero, and submitPayRequest then pays through the
                    // presenter without opening the payment chooser.
                    maxMoney = BigDecimal.ZERO
                    binding.emptyState.footerText.visibility = View.GONE
                    binding.emptyState.inputText.visibility = View.GONE
                    binding.emptyState.valueText.text = resources.getString(
                        R.string.rent_money, maxMoney.toString()
                    )
                    binding.emptyState.container.visibility = View.GONE
                }
                // The hint, the field hint and the button label are refreshed with the new
                // maxMoney in both branches above.
                binding.emptyState.footerText.text = resources.getString(
                    R.string.pay_current_hint,
                    billDetail?.batchPayAmount.toString(),
                    maxMoney.toString()
                )
                binding.emptyState.inputText.hint = maxMoney.toString()
                binding.titleText.text = resources.getString(
                    R.string.pay_sure,
                    maxMoney.toString()
                )

            }
        } else {
            // With no coupon chosen, maxMoney stays at the full unpaid total and the coupon label
            // goes back to the available-coupons count.
            updateCouponStatus()
            binding.emptyState.footerText.text = resources.getString(
                R.string.pay_current_hint,
                billDetail?.batchPayAmount.toString(),
                maxMoney.toString()
            )
            binding.emptyState.inputText.hint = maxMoney.toString()
            binding.emptyState.valueText.text = "￥"
            binding.titleText.text =
                resources.getString(R.string.pay_sure, maxMoney.toString())
            // Repeats showBillDetail's rule: batch-pay bills show the input, a negative amount
            // hides the amount row, and any other amount is shown as fixed text.
            if (billDetail != null) {
                if (billDetail!!.canBatchPay) {
                    binding.emptyState.container.visibility = View.VISIBLE
                    binding.emptyState.inputText.visibility = View.VISIBLE
                    binding.emptyState.footerText.visibility = View.VISIBLE
                } else {
                    if (maxMoney != null) {
                        if (maxMoney!!.compareTo(BigDecimal.ZERO) < 0) {
                            binding.emptyState.itemLayout.visibility = View.GONE
                            binding.dividerBottom.visibility = View.GONE
                        } else {
                            binding.emptyState.itemLayout.visibility = View.VISIBLE
                            binding.dividerBottom.visibility = View.VISIBLE
                            binding.emptyState.inputText.visibility = View.GONE
                            binding.emptyState.valueText.text =
                                resources.getString(R.string.rent_money, maxMoney.toString())
                            binding.emptyState.container.visibility = View.GONE
                            binding.emptyState.footerText.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }

    // 静默支付
    private fun validateInputAmount() {
        // Checks the typed amount against the bill's rules before paying; a zero bill or an
        // untouched field skips the checks and pays maxMoney as it stands.
        withBatchPay(maxMoney, billDetail) { money, detail ->
            if (!detail.payFlag) {
                ToastUtil2.show(
                    this@NewBillDetailsActivity,
                    getString(R.string.store_not_opened_function)
                )
                return@withBatchPay
            }
            //当账单金额为0的时候不让调用批量
            if (money.compareTo(BigDecimal.ZERO) == 0 || inputAmount.compareTo(BigDecimal.ZERO) == 0) {
            } else if (inputAmount.compareTo(BigDecimal(detail.batchPayAmount)) < 0) {
                // For example, with batchPayAmount 100, an input of 50 is rejected here, while 150
                // on a 300 bill sets maxMoney to 150.
                ToastUtil2.show(this@NewBillDetailsActivity, "请输入正确的金额!")
                return@withBatchPay
            } else {
                // From here on the partial amount replaces maxMoney, so the pay request carries
                // what the user typed, capped at the amount due.
                maxMoney = inputAmount.min(money)
            }
            // Reached when the amount is zero, when the field was left untouched, or when the
            // typed amount has been accepted.
            submitPayRequest()
        }
    }

    /**
     * Joins the bill codes with commas, so ["A1", "B2"] gives "A1,B2"; a null or empty list gives
     * an empty string.
     */
    private fun buildBillCodeStr(): String {
        val list = billCodes ?: return ""
        val sb = StringBuilder()
        for (code in list) {
            sb.append(code).append(",")
        }
        // Drops the comma added after the last code.
        if (sb.endsWith(",")) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * payBill hands the current values to this block, whose parameters hide the fields of the same
     * names, so maxMoney and billDetail are used here without null checks.
     */
    private fun submitPayRequest() {
        payBill(storeCode, contractPersonCode, maxMoney, billDetail) { storeCode, contractPersonCode,
                                                                       maxMoney,
                                                                       billDetail ->
            val info = ReqPayInfo()
            info.scanBill = isScanBill
            info.payBusiness = "bill"
            // Defaults to "2"; the zero-amount path below picks it again based on
            // bookOrderBillCode.
            info.billType = "2"
            // The bill codes and selected coupon sign codes are sent as comma-joined strings.
            info.billCodeStr = buildBillCodeStr()
            info.contractCode = contractPersonCode
            info.couponSignCodeStr = buildCouponSignCodeStr()
            info.storeCode = storeCode
            info.payAmount = maxMoney.toString()

            // An empty string is set first. When the code is non-null, the raw value below
            // replaces it.
            info.bookOrderBillCode = billDetail.bookOrderBillCode?.toString() ?: ""
            val bookOrderBillCode = billDetail.bookOrderBillCode
            if (bookOrderBillCode != null) {
                info.bookOrderBillCode = bookOrderBillCode
            }
            // 账单金额为0时，直接调用支付接口
            if (maxMoney.compareTo(BigDecimal.ZERO) == 0) {
                // A zero amount is paid straight through the presenter with channel 2, and
                // billType becomes "1" when the bill has a book-order code.
                info.payChannelId = 2
                info.billType = if (!TextUtils.isEmpty(billDetail.bookOrderBillCode)) "1" else "2"
                presenter?.pay(info)
            } else {
                // Any other amount goes to the payment chooser with the prepared request, and this
                // screen closes.
                ActivityNavigator.getInstance().openSelectPayment(this, info)
                finish()
            }
        }
    }

    /**
     * Joins the sign codes of the selected coupons with commas, or returns an empty string when
     * none are selected.
     */
    private fun buildCouponSignCodeStr(): String {
        val list = getSelectedCoupons()
        if (list.isEmpty()) return ""
        val sb = StringBuilder()
        for (coupon in list) {
            sb.append(coupon.couponSignCode).append(",")
        }
        if (sb.endsWith(",")) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * Returns a new list holding the coupons with selectFlag set; a null couponList gives an empty
     * list.
     */
    private fun getSelectedCoupons(): MutableList<ResCanUseCoupon> {
        val src = couponList ?: return mutableListOf()
        val selected = mutableListOf<ResCanUseCoupon>()
        for (coupon in src) {
            if (coupon.selectFlag) selected.add(coupon)
        }
        return selected
    }

    /**
     * Stores the bill, fills each section from its lists, sets maxMoney from the unpaid total and
     * sets up the amount area and pay button; rows are appended to the existing layouts.
     */
    private fun showBillDetail(entiy: BillDetailsEntiy) {
        billDetail = entiy

        binding.contentLayout.visibility = View.VISIBLE
        if (!isMergeBill) {
            binding.noteText.text = entiy.billTitle
            binding.statusText.text = entiy.orderStatusName

            // Status 40 shows the status in grey; every other status uses the accent colour.
            if (entiy.orderStatus == 40) {
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_color_666666))
            } else {
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            }
            // 账期
            val billPeriod = entiy.billPeriod
            if (billPeriod != null) {
                binding.amountText.text = billPeriod
                binding.amountText.visibility = View.VISIBLE
            }

            // Non-merged bills take the store and contract codes from the loaded bill, and these
            // values are used later for the coupon query and the pay request.
            storeCode = entiy.storeCode
            contractPersonCode = entiy.contractCode
            // Scanned bills clear the contract code and hide the contract and coupon areas.
            if (isScanBill) {
                contractPersonCode = ""

                binding.storeInfoLayout.contractInfoLayout.visibility = View.GONE
                binding.bottomBar.couponLayout.visibility = View.GONE
            }
        }

        if (entiy.payableDate != null) {
            binding.storeInfoLayout.payableDateText.text = getString(
                R.string.should_put_time,
                entiy.payableDate
            )
        }

        // 账单支付记录列表
        val consumerPaymentRecordDetailVoList =
            entiy.consumerPaymentRecordDetailVoList
        // The pay-record action appears only when the bill has at least one payment record, and
        // its click opens the record for the first bill code.
        if (consumerPaymentRecordDetailVoList != null) {
            if (consumerPaymentRecordDetailVoList.isNotEmpty()) {
                binding.toolbar.rightText.text = getString(R.string.pay_record)
                binding.toolbar.rightText.visibility = View.VISIBLE
                binding.toolbar.rightText.setOnClickListener(this)
            }
        }

        // Status 40 shows the bill's total items (flagged true) followed by its detail lines
        // (flagged false) in the detail layout.
        if (entiy.orderStatus == 40) {
            binding.detailLayout.visibility = View.VISIBLE
            val billTotalItem = entiy.billTotalItem
            if (billTotalItem != null) {
                val size = billTotalItem.size
                for (i in 0 until size) {
                    val itemView = ItemDetailsView(this)
                    itemView.setBillItem(
                        billTotalItem[i],
                        true
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.detailLayout.addView(itemView, params)
                }
                binding.dividerTop.visibility = View.VISIBLE
            }
            // 账单明细 详情
            val billDetailList = entiy.billDetailList
            if (billDetailList != null && !billDetailList.isEmpty()) {
                val size = billDetailList.size
                for (i in 0 until size) {
                    val itemView = ItemDetailsView(this)
                    itemView.setBillItem(
                        billDetailList[i],
                        false
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.detailLayout.addView(itemView, params)
                }
            }
        } else {
            // 账单项目
            val billTotalItem = entiy.billTotalItem
            if (billTotalItem != null) {
                if (billTotalItem.isEmpty()) {
                    binding.detailLayout.visibility = View.GONE
                } else {
                    binding.detailLayout.visibility = View.VISIBLE
                    // Merged bills show each total item with ItemDetailsView0, with no divider and
                    // no tap handling.
                    if (isMergeBill) {     // 合并账单
                        val size = billTotalItem.size
                        for (i in 0 until size) {
                            val itemView = ItemDetailsView0(this)
                            itemView.setData(billTotalItem[i])
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            binding.detailLayout.addView(itemView, params)
                        }
                    } else {     // 普通账单
                        val size = billTotalItem.size
                        // The list is known to be non-empty here, so the loop runs at least once
                        // and itemView is non-null after it; only the last row created gets the
                        // tap listener that opens BillDetailsDlg.
                        var itemView: ItemDetailsView? = null
                        for (i in 0 until size) {
                            itemView = ItemDetailsView(this)
                            itemView.setBillItemWithStatus(
                                billTotalItem[i],
                                entiy.orderStatus
                            )
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            binding.detailLayout.addView(itemView, params)
                        }
                        binding.dividerTop.visibility = View.VISIBLE
                        //  点击 帐单项目 查看详情
                        itemView!!.setMlistener(this)
                    }
                }
            }
        }

        // 使用优惠券项目
        val useCouponItem = entiy.useCouponItem
        // An empty coupon-usage list hides that section and its divider; a null list leaves both
        // as they are.
        if (useCouponItem != null) {
            if (useCouponItem.isEmpty()) {
                binding.summaryLayout.visibility = View.GONE
                binding.dividerMiddle.visibility = View.GONE
            } else {
                binding.summaryLayout.visibility = View.VISIBLE
                binding.dividerMiddle.visibility = View.VISIBLE
                val size = useCouponItem.size
                for (i in 0 until size) {
                    val itemView = ItemDetailsView(this)
                    itemView.setData(useCouponItem[i])
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.summaryLayout.addView(itemView, params)
                }
            }
        }
        // 逾期项目
        val beOverdueItem = entiy.beOverdueItem
        // Overdue rows show as ItemDetailsView22 and are told whether the bill has status 40.
        if (beOverdueItem != null) {
            if (beOverdueItem.isEmpty()) {
                binding.itemsLayout.visibility = View.GONE
            } else {
                binding.itemsLayout.visibility = View.VISIBLE
                val size = beOverdueItem.size
                for (i in 0 until size) {
                    val itemView = ItemDetailsView22(this)
                    itemView.setOverdueItem(
                        beOverdueItem[i],
                        entiy.orderStatus == 40
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.itemsLayout.addView(itemView, params)
                }
            }
        }

        // 缴费记录
        val payablePaidItem = entiy.payablePaidItem
        // Paid-record rows use ItemDetailsView1; an empty list hides the section and the bottom
        // divider.
        if (payablePaidItem != null) {
            if (payablePaidItem.isEmpty()) {
                binding.infoLayout.visibility = View.GONE
                binding.dividerBottom.visibility = View.GONE
            } else {
                binding.infoLayout.visibility = View.VISIBLE
                binding.dividerBottom.visibility = View.VISIBLE
                val size = payablePaidItem.size
                for (i in 0 until size) {
                    val itemView = ItemDetailsView1(this)
                    itemView.setPaidItem(
                        payablePaidItem[i],
                        entiy.orderStatus == 40
                    )

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.infoLayout.addView(itemView, params)
                }
            }
        }


        // 未缴费、部分缴费展示
        maxMoney = BigDecimal.valueOf(entiy.unPaidAmountTotal)
        if (maxMoney != null) {
            // Coupons are requested only when money is owed and the bill was not scanned;
            // onCouponsLoaded then stops the spinner.
            if (maxMoney!!.compareTo(BigDecimal.ZERO) > 0 && !isScanBill) {
                binding.bottomBar.couponLayout.visibility = View.VISIBLE
                // 获取优惠券列表
                loadBills(storeCode, contractPersonCode, billCodes) { code, contract, list ->
                    reqCoupon = ReqCanUseCoupon()
                    reqCoupon.storeCode = code
                    reqCoupon.contractCode = contract
                    reqCoupon.billCodes = list
                    presenter?.getCanUseCoupon(reqCoupon)
                }
            } else {
                // No coupon request follows, so the spinner is stopped here.
                binding.refreshLayout.setRefreshing(false)
                binding.bottomBar.couponLayout.visibility = View.GONE
            }
        }

        // 可以进行【静默支付】时
        if (entiy.canBatchPay) {
            // Batch-pay bills show the partial-amount input with the full amount as its hint and
            // the footer hint visible.
            binding.emptyState.container.visibility = View.VISIBLE
            binding.emptyState.container.setOnClickListener(this)
            binding.emptyState.inputText.visibility = View.VISIBLE
            binding.emptyState.inputText.hint = maxMoney.toString()
            binding.emptyState.footerText.visibility = View.VISIBLE
        } else {
            // A negative amount hides the amount row; zero or more is shown as fixed text with no
            // input.
            if (maxMoney != null) {
                if (maxMoney!!.compareTo(BigDecimal.ZERO) < 0) {
                    binding.emptyState.itemLayout.visibility = View.GONE
                    binding.dividerBottom.visibility = View.GONE
                } else {
                    binding.emptyState.itemLayout.visibility = View.VISIBLE
                    binding.dividerBottom.visibility = View.VISIBLE
                    binding.emptyState.inputText.visibility = View.GONE
                    binding.emptyState.valueText.text =
                        resources.getString(R.string.rent_money, maxMoney.toString())
                    binding.emptyState.container.visibility = View.GONE
                    binding.emptyState.footerText.visibility = View.GONE
                }
            }
        }

        // 静默支付中额度提示
        if (entiy.batchPayAmount != 0) {
            // batchPayAmount is compared with the integer 0; when it is zero the footer text is
            // left as it was.
            binding.emptyState.footerText.text = resources.getString(
                R.string.pay_current_hint,
                entiy.batchPayAmount.toString(),
                maxMoney.toString()
            )
        }
        // This runs after the amount setup above, so status 40 always hides the bottom bar and
        // amount row whatever was set before.
        if (entiy.orderStatus == 40) {
            binding.bottomLayout.visibility = View.GONE
            binding.emptyState.itemLayout.visibility = View.GONE
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.emptyState.itemLayout.visibility = View.VISIBLE
        }
        // 支付按钮及提示区
        if (entiy.payFlag) {
            // When paying is allowed the button shows the amount due and takes clicks; otherwise
            // it shows the bill's own button text and its click listener is removed.
            binding.titleText.text = resources.getString(R.string.pay_sure, maxMoney.toString())
            binding.titleText.setBackgroundResource(R.drawable.bg_btn_common)
            binding.titleText.setOnClickListener(this)

            if (!TextUtils.isEmpty(entiy.footTips)) {
                binding.totalText.text = entiy.footTips
                binding.totalText.visibility = View.VISIBLE
            }
        } else {
            binding.titleText.text = entiy.payButtonDesc
            binding.titleText.setBackgroundResource(R.drawable.bg_btn_common)

            binding.titleText.setOnClickListener(null)
            binding.titleText.isClickable = false
            binding.totalText.visibility = View.GONE
        }
    }

    /**
     * Counts the coupons whose useable is 1 and styles the coupon label from that count; a null
     * list leaves the label unchanged.
     */
    private fun updateCouponStatus() {
        val src = couponList ?: return
        // 遍历并取出可用优惠券
        val availableAll: MutableList<ResCanUseCoupon> = mutableListOf()
        for (coupon in src) {
            if (coupon.useable == 1) availableAll.add(coupon)
        }
        val size = availableAll.size
        if (size > 0) {
            binding.bottomBar.couponText.text = resources.getString(R.string.can_user_coupan, size)
            binding.bottomBar.couponText.textSize = 12f

            binding.bottomBar.couponArrow.visibility = View.VISIBLE

            binding.bottomBar.couponText.setTextColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            // 可用优惠券
            binding.bottomBar.couponText.setBackgroundResource(R.drawable.bg_btn_common)
        } else {     // 无可用优惠券
            binding.bottomBar.couponText.text = resources.getString(R.string.no_coupan)
            binding.bottomBar.couponArrow.visibility = View.GONE
            binding.bottomBar.couponText.setTextColor(resources.getColor(R.color.new_color_BBBBBB))
            binding.bottomBar.couponText.textSize = 14f
            binding.bottomBar.couponText.typeface = Typeface.DEFAULT
            binding.bottomBar.couponText.background = null
            // setClickable(false) runs after initListeners has attached the click listener, so
            // taps on the coupon row are ignored once no coupon is usable.
            binding.bottomBar.couponLayout.setClickable(false)
            binding.bottomBar.couponText.setClickable(false)
        }
    }

    /**
     * The batch-pay callback always checks the amount before a pay request is built.
     */
    override fun onBatchPay() {
        validateInputAmount()
    }

    override fun onPaySuccess() {
        ToastUtil2.show(this@NewBillDetailsActivity, "支付成功")
        // RefreshEvent is posted on the default EventBus so that subscribers can reload, and then
        // this screen closes with a fade.
        EventBus.getDefault().post(RefreshEvent())
        ActivityNavigator.getInstance().finishActivityWithFade(this)
    }

    // 显示账单明细
    override fun onMergeBillLoaded(res: BillDetailsEntiy) {
        // Merged and single bills both arrive here and are drawn by the same showBillDetail.
        LogUtil2.e(TAG, "getMergeBillDetail=" + Gson().toJson(res))
        showBillDetail(res)
    }

    /**
     * The layout id that onCreate passes to DataBindingUtil.setContentView.
     */
    override val layout: Int
        get() = R.layout.activity_my_bill_details_new

    /**
     * Opens a dialog with the bill's title, period, first total item and detail lines; it does
     * nothing before a bill is loaded.
     */
    override fun onBillDetailsClick() {
        if (billDetail == null) return
        val entity = billDetail!!
        // 显示账单明细
        BillDetailsDlg(
            entity.billTitle, entity.billPeriod,
            entity.billTotalItem?.get(0), entity.billDetailList
        ).show(supportFragmentManager)
    }

    // 获取 优惠券列表 数据
    override fun onCouponsLoaded(res: List<ResCanUseCoupon>) {
        LogUtil2.e(TAG, "List<ResCanUserCoupon>" + Gson().toJson(res))
        binding.refreshLayout.setRefreshing(false)
        // Keeps the server list as it is; selections arrive later from the coupon screen through
        // onActivityResult.
        this.couponList = res
        updateCouponStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the coupon screen's request code with result code 200 is handled; the returned list
        // replaces couponList, and the amounts are worked out again.
        if (requestCode == COUPON_REQUEST_CODE && resultCode == 200) {
            val selected = data?.getParcelableArrayListExtra<ResCanUseCoupon>("couponList")
            if (selected != null) {
                couponList = selected
                refreshCouponsAndAmount()
            }
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            // The pay button sends the bill codes to the presenter for checking; without codes
            // nothing happens.
            R.id.bill_pay -> {
                val codes = billCodes ?: return
                presenter?.checkBillPay(codes)
            }
            // The pay-record action opens the records for the first bill code only.
            R.id.btnRightText -> {
                val codes = billCodes ?: return
                ActivityNavigator.getInstance().openPayRecord(this, codes[0])
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, since initData and initStyles read views through
        // it.
        binding = DataBindingUtil.setContentView(this, layout)
        initData()
        // Listeners are attached last; the coupon row's listener therefore exists before
        // updateCouponStatus can disable it.
        initListeners()
    }
}
