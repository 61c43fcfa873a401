/*
 * Expands or collapses the room list under a room-type row when that row's open control is
 * clicked.
 */
package com.bravitec.app.my.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.my.adapter.StoreRoomTypeAdapter
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.view.recyclerview.ItemClickSupport

class OpenLayoutClickListener(
    private val detail: ResStoreDetail,
) : ItemClickSupport.OnItemChildClickListener {
    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, view: View) {
        // Clicks do nothing while the detail has no room-type list.
        if (detail.roomTypeList != null) {
            val adapter = recyclerView.adapter
            val roomTypeAdapter = adapter as? StoreRoomTypeAdapter
            // The safe cast gives null for any other adapter type, which makes the click a no-op.
            // The view holder is null when the row is not laid out, and it is passed on as it is.
            roomTypeAdapter?.toggleRoomList(position, recyclerView.findViewHolderForAdapterPosition(position))
        }
    }
}
