/*
 * Shows a list of contracts, marks the row whose contractPersonCode equals a stored code, and
 * reports taps to a listener. updateData swaps the list and the stored code together and redraws
 * every row. onBindViewHolder fills each row's texts, icon and badge from one ResContractInfo.
 * onItemClick compares the tapped row with the same stored code to tell the listener whether the
 * choice changes. setListener has to be called before any row is tapped, since the listener is
 * dereferenced with !!.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.ItemBaseMoreSettingBinding
import com.bravitec.app.my.entiy.ResContractInfo

/**
 * 我的-更多设置
 */
class ContractAdapter(private val mContext: Context) : RecyclerView.Adapter<ContractAdapter.ContractViewHolder>() {

    inner class ContractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var moreSettingBinding: ItemBaseMoreSettingBinding = ItemBaseMoreSettingBinding.bind(itemView);
    }

    private val data: MutableList<ResContractInfo> = ArrayList()

    private var listener: ContractSelectListener? = null
    private var contractCode: String? = null


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        // The icon is shown only on the row matching the stored code; when no code is stored, the
        // icon's visibility is not touched here.
        if (!contractCode.isNullOrEmpty()) {
            if (contractCode == data[position].contractPersonCode) {
                holder.moreSettingBinding.iconImage.visibility = View.VISIBLE
            } else {
                holder.moreSettingBinding.iconImage.visibility = View.GONE
            }
        }
        holder.moreSettingBinding.labelText.text = data[position].roomNo
        // Company customers get a prefix before the store name, so a storeName of "A" shows as
        // "企业·A".
        holder.moreSettingBinding.valueText.text = if (data[position].companyCustomerFlag) "企业·" + data[position].storeName else data[position].storeName
        holder.moreSettingBinding.hintText.text = "入住周期 "+data[position].admissionPeriodDesc
        if (!data[position].signTypeDesc.isNullOrEmpty()) {
            holder.moreSettingBinding.arrowText.text = data[position].signTypeDesc
            holder.moreSettingBinding.arrowText.visibility = View.VISIBLE
        } else {
            holder.moreSettingBinding.arrowText.visibility = View.GONE
        }
        if (!data[position].contractStatusDesc.isNullOrEmpty()) {
            holder.moreSettingBinding.badgeText.text = data[position].contractStatusDesc
            holder.moreSettingBinding.badgeText.visibility = View.VISIBLE
        } else {
            holder.moreSettingBinding.badgeText.visibility = View.GONE
        }

        // payChargeTip is checked last, so when both texts are set it overwrites the status on the
        // badge: status "X" and tip "Y" show "Y".
        val info = data[position]
        if ( !info.contractStatusDesc.isNullOrEmpty()){
            holder.moreSettingBinding.badgeText.text = info.contractStatusDesc
            holder.moreSettingBinding.badgeText.visibility = View.VISIBLE
        }
        if ( !info.payChargeTip.isNullOrEmpty()){
            holder.moreSettingBinding.badgeText.text = info.payChargeTip
            holder.moreSettingBinding.badgeText.visibility = View.VISIBLE
        }

        // The lambda keeps the position this row was bound with, and onItemClick reads the row at
        // that index.
        holder.moreSettingBinding.itemLayout.setOnClickListener {
            onItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val view: View = View.inflate(mContext, R.layout.item_base_more_setting, null)
        return ContractViewHolder(view)
    }


    /**
     * The code and the list are replaced together, so the marked row always reflects the latest
     * call; a null list leaves the adapter empty.
     */
    fun updateData(list: List<ResContractInfo>?, code: String?) {
        this.contractCode = code
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        this.notifyDataSetChanged()
    }

    interface ContractSelectListener {
        fun onSelectChanged(res: ResContractInfo, isUpdate: Boolean)
    }

    fun setListener(listener: ContractSelectListener?) {
        this.listener = listener
    }

    private fun onItemClick(position: Int, view: View) {
        // isUpdate is true when no code is stored or the tapped row differs from the marked one,
        // and false when the marked row itself is tapped.
        if (contractCode.isNullOrEmpty() || contractCode != data[position].contractPersonCode) {
            listener!!.onSelectChanged(data[position], true)
        } else {
            listener!!.onSelectChanged(data[position], false)
        }

    }



}
