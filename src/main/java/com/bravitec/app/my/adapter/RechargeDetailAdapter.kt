/*
 * Holds the recharge rows and grows them page by page. The first page goes through replaceItems,
 * which redraws everything; later pages go through addItems, which only announces the inserted
 * range. The list is private, so these two methods are the only ways to change it.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.my.entiy.EnergyDetailsEntiy

/**
 * The recharge list: each row shows the recharge's title, amount, time and the balance after it.
 */
class RechargeDetailAdapter(private val context: Context) : RecyclerView.Adapter<RechargeDetailAdapter.RechargeViewHolder>() {

    /**
     * Entries may be null; such a row shows empty texts.
     */
    private val items: MutableList<EnergyDetailsEntiy.DetailItem?> = ArrayList()

    /** Page 1: the rows are replaced; a null list empties them. */
    fun replaceItems(list: List<EnergyDetailsEntiy.DetailItem?>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Later pages are appended. */
    fun addItems(list: List<EnergyDetailsEntiy.DetailItem?>?) {
        // A null or empty page changes nothing and sends no notification.
        if (list.isNullOrEmpty()) return
        // For example, with 20 rows, a page of 10 is announced as 10 rows inserted from position
        // 20.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        return RechargeViewHolder(LayoutInflater.from(context).inflate(R.layout.energy_recharge_details_item, parent, false))
    }

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = item?.title
        holder.amountText.text = item?.amount
        holder.timeText.text = item?.createTime
        holder.balanceText.text = item?.afterBalance
    }

    class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain all four ids; each non-null assertion throws otherwise.
         */
        val titleText: TextView = itemView.findViewById<TextView>(R.id.commonTitle)!!
        val amountText: TextView = itemView.findViewById<TextView>(R.id.commonAmount)!!
        val timeText: TextView = itemView.findViewById<TextView>(R.id.commonTime)!!
        val balanceText: TextView = itemView.findViewById<TextView>(R.id.commonAfterBalance)!!
    }
}
