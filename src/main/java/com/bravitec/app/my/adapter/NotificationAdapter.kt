/*
 * Shows notification entries, each with a title, content and creation time, from one private
 * mutable list. addData appends a page and announces only the inserted range, while replaceData
 * clears the list, refills it and redraws everything. Item ids are simply positions.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerItemNotificationBinding
import com.bravitec.app.my.entiy.ListNoticeEntiy

class NotificationAdapter(private val context: Context) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    private val dataList: MutableList<ListNoticeEntiy.DataListBean>? = ArrayList()

    override fun getItemCount(): Int {
        return dataList!!.size
    }

     /**
      * An item's id is its current position, so the id changes whenever the row shifts.
      */
     override fun getItemId(i: Int): Long {
        return i.toLong()
    }



    fun addData(list: List<ListNoticeEntiy.DataListBean>?) {
        // A null list throws here through !!. An empty list returns without notifying.
        if (list!!.isEmpty()) {
            return
        }
        // Appended items start at the old item count
        val i = itemCount
        dataList!!.addAll(list)
        // With 20 rows shown and 10 added, positions 20 to 29 are announced as inserted.
        notifyItemRangeInserted(i, list.size)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, i: Int) {
        holder.itemNotifiBinding.titleText.text = dataList!![i].title
        holder.itemNotifiBinding.contentText.text = dataList[i].content
        holder.itemNotifiBinding.timeText.text = dataList[i].createTime

    }



     override fun onCreateViewHolder(parent: ViewGroup, i: Int): NotificationViewHolder {
        // The view is inflated with no parent, so the root's XML layout params are not resolved
        // against the RecyclerView.
        val view = View.inflate(context, R.layout.recycler_item_notification, null)
        return NotificationViewHolder(view)
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemNotifiBinding: RecyclerItemNotificationBinding

        init {
            itemNotifiBinding = RecyclerItemNotificationBinding.bind(itemView)
        }
    }

    /**
     * A null list just empties the adapter. notifyDataSetChanged runs in every case.
     */
    fun replaceData(list: List<ListNoticeEntiy.DataListBean>?) {
        if (dataList != null) {
            dataList.clear()
            if (list != null) {
                dataList.addAll(list)
            }
        }
        notifyDataSetChanged()
    }
}
