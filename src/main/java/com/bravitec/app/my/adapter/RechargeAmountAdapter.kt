/*
 * Shows a list of recharge amounts and keeps at most one of them active. setItems stores the list
 * and redraws everything. Each bound row shows the amount with a currency sign and switches its
 * background and text colour by the item's isActive flag. selectAmount and clearSelection change
 * isActive on the stored items in place and then refresh the rows, so the next bind shows the new
 * state.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerItemRechargeAmountBinding
import com.bravitec.app.my.entiy.RechargeInfo
import com.blankj.utilcode.util.SpanUtils

class RechargeAmountAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list reference given to setItems, so isActive changes are made on the caller's
     * objects.
     */
    private var items: List<RechargeInfo> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val rootView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_recharge_amount, parent, false)
        val holder = RechargeViewHolder(rootView)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is RechargeViewHolder) {
            val item = items[position]
            // The currency sign uses size 12 and the amount size 20, so for an amount of 50 the
            // row reads ￥50 with a smaller symbol.
            with(holder.binding) {
                SpanUtils.with(textAmount)
                    .append("￥").setFontSize(12, true)
                    .append(item.amount.toString()).setFontSize(20, true)
                    .create()
                // Both branches set the background and the text colour, so a recycled row never
                // keeps the look of its last binding.
                if (item.isActive) {
                    layoutRoot.setBackgroundResource(R.drawable.bg_recharge_amount_active)
                    textAmount.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    layoutRoot.setBackgroundResource(R.drawable.bg_recharge_amount)
                    textAmount.setTextColor(ContextCompat.getColor(context, R.color.new_color_353535))
                }
            }

        }
    }

    fun selectAmount(position: Int) {
        // Only the first active item is cleared, because selection is kept to one item.
        val oldPosition: Int = items.indexOfFirst {
            it.isActive
        }
        if (oldPosition >= 0) items[oldPosition].isActive = false
        // With no previous selection, the first item is refreshed instead
        this.notifyItemChanged(if (oldPosition >= 0) oldPosition else 0)
        // The new item is marked after the old one is cleared, so selecting the same position
        // again leaves it active.
        items[position].isActive = true
        this.notifyItemChanged(position)

    }

    fun clearSelection() {
        val oldPosition: Int = items.indexOfFirst {
            it.isActive
        }

        if (oldPosition >= 0) {
            items[oldPosition].isActive = false
        }
        // Redraws the whole list even when no item was active.
        this.notifyDataSetChanged()
    }

    fun setItems(data: List<RechargeInfo>) {
        this.items = data
        this.notifyDataSetChanged()
    }

    /**
     * Binds the row layout once per holder, and onBindViewHolder reuses that binding.
     */
    inner class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RecyclerItemRechargeAmountBinding = RecyclerItemRechargeAmountBinding.bind(itemView)
    }

}
