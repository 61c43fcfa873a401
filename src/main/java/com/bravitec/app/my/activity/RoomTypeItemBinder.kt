/*
 * Wires click handling for each bound room row. The room-type area loads details, the open control
 * toggles the room list, and the appoint button starts booking.
 */
package com.bravitec.app.my.activity

import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.my.adapter.StoreRoomAdapter
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.view.recyclerview.ItemClickSupport

class RoomTypeItemBinder(
    private val detail: ResStoreDetail,
    private val activity: StoreDetailActivity,
) : StoreRoomAdapter.OnItemBoundListener {
    override fun onItemBound(recyclerView: RecyclerView, position: Int) {
        // This runs on every bind and builds fresh listeners each time from the same detail and
        // activity.
        ItemClickSupport.getOrCreate(recyclerView)
            .addChildClickListener(R.id.layoutRoomType, RoomTypeClickListener(detail, activity))
            .addChildClickListener(R.id.openLayout, OpenLayoutClickListener(detail))
            .addChildClickListener(R.id.btnAppoint, AppointClickListener(activity))
    }
}
