/*
 * Starts the appointment flow from a child click in a RecyclerView row. The row position and the
 * clicked view are ignored, so every row behaves the same.
 */
package com.bravitec.app.my.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.view.recyclerview.ItemClickSupport

class AppointClickListener(
    private val activity: StoreDetailActivity,
) : ItemClickSupport.OnItemChildClickListener {
    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
        StoreDetailActivity.appoint(activity)
    }
}
