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
 * The usage list: one row per month with its consumption, a question mark (the use notes) and a
 * detail button (that month day by day); the host handles those two through ItemClickSupport.
 * Tapping a row's month tells the listener its year.
 */
class EnergyConsumeAdapter(private val context: Context) : RecyclerView.Adapter<EnergyConsumeAdapter.ConsumeViewHolder>() {

    /** Told of the year of the month tapped. */
    interface OnConsumeItemClickListener {
        fun onYearSelected(year: String?)
    }

    val items: MutableList<EnergyDetailsEntiy.DetailItem?> = ArrayList()
    private var listener: OnConsumeItemClickListener? = null

    fun setOnConsumeItemClickListener(listener: OnConsumeItemClickListener?) {
        this.listener = listener
    }

    /** Page 1: the rows are replaced; a null list empties them. */
    fun replaceItems(list: List<EnergyDetailsEntiy.DetailItem?>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Later pages are appended. */
    fun addItems(list: List<EnergyDetailsEntiy.DetailItem?>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumeViewHolder {
        return ConsumeViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_energy_consume_item, parent, false))
    }

    override fun onBindViewHolder(holder: ConsumeViewHolder, position: Int) {
        val item = items[position]
        holder.monthText.text = item?.yearMonth
        holder.amountText.text = item?.amount
        // yearMonth reads "2024-05": its first four characters are the year.
        holder.monthText.setOnClickListener { listener?.onYearSelected(item?.yearMonth?.take(4)) }
    }

    class ConsumeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthText: TextView = itemView.findViewById<TextView>(R.id.monthText)!!
        val amountText: TextView = itemView.findViewById<TextView>(R.id.amountText)!!
    }
}
