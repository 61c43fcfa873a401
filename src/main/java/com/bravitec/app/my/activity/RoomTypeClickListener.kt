/*
 * Loads the details of the clicked room type through the activity's presenter.
 */
package com.bravitec.app.my.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.presenter.StoreDetailPresenter
import com.bravitec.app.view.recyclerview.ItemClickSupport

class RoomTypeClickListener(
    private val detail: ResStoreDetail,
    private val activity: StoreDetailActivity,
) : ItemClickSupport.OnItemChildClickListener {
    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
        // A null list, item or code, or a missing presenter, skips the load. The position must lie
        // within the list.
        detail.roomTypeList?.get(position)?.roomTypeCode?.let {
            (activity.presenter as StoreDetailPresenter?)?.loadRoomTypeDetail(it)
        }
    }
}
