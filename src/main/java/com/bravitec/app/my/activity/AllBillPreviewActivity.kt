/*
 * Shows one contract's bill preview. onCreate picks the contract code and asks the presenter for
 * its bills. The answer comes back through showBills, which fills the title, the total and the
 * rows. Rows come from a BindingRowAdapter that starts empty and gets a whole new item list on
 * each answer.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PreviewContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.DlgAllBillPreviewBinding
import com.bravitec.app.databinding.ItemAllBillViewBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.AliiBillEntity
import com.bravitec.app.my.presenter.AllPreviewPresenter
import com.bravitec.app.util.PreferenceHelper

/**
 * The preview of all of a contract's bills (openAllBillPreview, or openAllBillPreviewForContract with
 * extra contractPersonCode; without it, the current contract) with AllPreviewPresenter: each bill's
 * due date, amount and status, and the total still to pay.
 */
class AllBillPreviewActivity : BaseActivity<PreviewContract.PreviewView, AllPreviewPresenter>(),
    PreviewContract.PreviewView {

    private lateinit var binding: DlgAllBillPreviewBinding
    /**
     * Each row shows the title, due date, status and the amount formatted through rent_money.
     * showBills replaces the whole list through items.
     */
    private val rows = BindingRowAdapter<AliiBillEntity.PreviewBill, ItemAllBillViewBinding>(emptyList(), { inflater, parent -> ItemAllBillViewBinding.inflate(inflater, parent, false) }) { row, bill ->
        row.typeText.text = bill.billTitle
        row.dateText.text = bill.payableDate
        row.amountText.text = getString(R.string.rent_money, bill.amount)
        row.statusText.text = bill.statusName
    }

    override val layout: Int
        get() = R.layout.dlg_all_bill_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBar.titleText.text = "账单预览"
        binding.titleBar.leftContainer.setOnClickListener { finish() }
        binding.closeText.text = "关闭"
        binding.closeText.setOnClickListener { finish() }
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = rows
        // Only a null extra falls back to the stored code. An empty extra string is still used as
        // it is.
        val code = intent.getStringExtra("contractPersonCode")
            ?: PreferenceHelper.getInstance(this).getString("contractPersonCode")
        presenter?.queryBills(code)
    }

    override fun showBills(bills: AliiBillEntity?) {
        // A null answer leaves the screen as it was, with no rows.
        if (bills == null) return
        binding.titleText.text = bills.title
        binding.totalText.text = "待缴合计 " + getString(R.string.rent_money, bills.totalAmount)
        // A null bill list clears the rows instead of keeping earlier ones.
        rows.items = bills.billList ?: emptyList()
    }
}
