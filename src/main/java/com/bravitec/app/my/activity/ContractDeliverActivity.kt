/*
 * Shows a contract's hand-over list and lets the tenant confirm it. onCreate reads contractCode,
 * labels the static headers and asks the presenter for the delivery. The presenter answers through
 * showContractDeliver, which fills two lists (meter readings and goods) and hides the confirm
 * controls once confirmFlag says the delivery is confirmed. refreshContract repeats the same
 * fetch, so the screen redraws from the backend's state and not from local changes.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.ContractDeliverContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityContractDeliverBinding
import com.bravitec.app.databinding.RecyclerItemDeliverEnergyBinding
import com.bravitec.app.databinding.RecyclerItemDeliverGoodsBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.ResContractDeliver
import com.bravitec.app.my.presenter.ContractDeliverPresenter

/**
 * 入住交付: the hand-over of a contract ("contractCode"): the meters' readings and the goods in the
 * room, confirmed by the tenant once they agree to the list.
 */
class ContractDeliverActivity : BaseActivity<ContractDeliverContract.ContractDeliverView, ContractDeliverPresenter>(),
    ContractDeliverContract.ContractDeliverView {

    private lateinit var binding: ActivityContractDeliverBinding
    private lateinit var contractCode: String

    override val layout: Int
        get() = R.layout.activity_contract_deliver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.actionBar.toolbar)
        binding.actionBar.titleText.text = "入住交付"
        // A missing extra becomes an empty code, and that empty code is still sent to the
        // presenter.
        contractCode = intent.getStringExtra("contractCode") ?: ""
        binding.titleText.text = "交付清单"
        // recycler_item_deliver_energy_header: subjectName, initialReadings, endReadings
        binding.footerView.textView3.text = "表计"
        binding.footerView.textView2.text = "起始读数"
        binding.footerView.textView1.text = "交付读数"
        binding.summaryView.nameText.text = "物品"
        binding.summaryView.countText.text = "数量"
        binding.summaryView.priceText.text = "价格"
        binding.headerView.textView.text = "暂无交付信息"
        binding.agreementCheck.text = "我已核对交付清单"
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.detailList.layoutManager = LinearLayoutManager(this)
        binding.totalText.text = "确认交付"
        // Confirming requires the checkbox. Without it, no request is made and statusText shows a
        // prompt instead.
        binding.totalText.setOnClickListener {
            if (binding.agreementCheck.isChecked) {
                presenter?.confirmContractDeliver(contractCode)
            } else {
                binding.statusText.text = "请先核对并勾选交付清单"
            }
        }
        // This is the only load in onCreate; the answer arrives in showContractDeliver.
        presenter?.getContractDeliver(contractCode)
    }

    override fun showContractDeliver(deliver: ResContractDeliver) {
        // Null lists become empty, so the empty notice and the adapters below never see null.
        val energy = deliver.energyList.orEmpty()
        val goods = deliver.goodsList.orEmpty()
        // The notice shows only when both lists are empty; one meter and no goods still hides it.
        binding.headerView.root.visibility = if (energy.isEmpty() && goods.isEmpty()) View.VISIBLE else View.GONE
        // Each answer gets a new adapter, which replaces the previous one instead of updating it.
        binding.itemList.adapter = BindingRowAdapter(energy,
            { inflater, parent -> RecyclerItemDeliverEnergyBinding.inflate(inflater, parent, false) }) { row, item ->
            // subjectName, initialReadings, endReadings
            row.text3.text = item.subjectName
            row.text2.text = item.initialReadings
            row.text1.text = item.endReadings
        }
        binding.detailList.adapter = BindingRowAdapter(goods,
            { inflater, parent -> RecyclerItemDeliverGoodsBinding.inflate(inflater, parent, false) }) { row, item ->
            row.firstText.text = item.goodsName
            row.secondText.text = item.count.toString()
            row.thirdText.text = item.price
        }
        // Only a confirmFlag of exactly 1 counts as confirmed; 0 or any other value leaves the
        // delivery pending.
        val confirmed = deliver.confirmFlag == 1
        binding.statusText.text = if (confirmed) "已确认交付" else "待确认"
        binding.bottomSection.visibility = if (confirmed) View.GONE else View.VISIBLE
        // The checkbox and the button copy bottomSection's visibility, so all three hide together
        // after confirmation and return together while pending.
        binding.agreementCheck.visibility = binding.bottomSection.visibility
        binding.totalText.visibility = binding.bottomSection.visibility
    }

    /**
     * This fetches again with the same code, so showContractDeliver redraws both lists and the
     * status from the backend's answer.
     */
    override fun refreshContract() {
        presenter?.getContractDeliver(contractCode)
    }
}
