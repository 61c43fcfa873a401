/*
 * Opens a room row's registration link in a new web screen when the row's child view is clicked.
 */
package com.bravitec.app.my.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.my.entiy.ResRoomInfo
import com.bravitec.app.my.entiy.WebInfo
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.view.recyclerview.ItemClickSupport

class RegisterUrlClickListener(
    private val roomList: List<ResRoomInfo>?,
    private val activity: StoreDetailActivity,
) : ItemClickSupport.OnItemChildClickListener {
    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
        // A null or empty room list does nothing. Otherwise position indexes the list directly, so
        // it must lie within the list's bounds.
        roomList?.let { list ->
            if (list.isNotEmpty()) {
                val info = list[position]
                // Null or blank URLs are skipped, so no empty page is opened.
                if (!info.registerUrl.isNullOrBlank()) {
                    ActivityNavigator.getInstance().openWebNew(activity, WebInfo(info.registerUrl))
                }
            }
        }
    }
}
