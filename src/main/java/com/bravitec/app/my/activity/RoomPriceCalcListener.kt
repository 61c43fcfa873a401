/*
 * Handles a submitted price calculation. It stores the request on the activity and asks the
 * presenter to reload room-type info built from the activity. It then shows a loading dialog for
 * one second. The dialog is cached on the activity and reused.
 */
package com.bravitec.app.my.activity

import android.os.Handler
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.dialog.RoomPriceCalcDialog
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.presenter.StoreDetailPresenter

class RoomPriceCalcListener(
    private val activity: StoreDetailActivity,
) : RoomPriceCalcDialog.RoomPriceCalcListener {
    override fun onPriceCalc(req: ReqRoomType) {
        // The update runs first so that the request built next can reflect req.
        StoreDetailActivity.updateRoomType(activity, req)
        (activity.presenter as StoreDetailPresenter?)?.loadRoomTypeInfo(
            StoreDetailActivity.buildRoomTypeRequest(
                activity
            )
        )

        // Show a loading dialog for one second while the price is recalculated
        if (StoreDetailActivity.getPriceDialog(activity) == null) {
            // The dialog is built only on the first calculation and is kept on the activity for
            // later ones.
            StoreDetailActivity.setPriceDialog(
                activity, LoadingDialog.Builder(activity)
                    .message("房价计算中...")
                    .cancelable(true)
                    .build()
            )
        }
        StoreDetailActivity.getPriceDialog(activity)?.show()
        // The dismiss fires after 1000 ms on the current thread's looper, whether or not loading
        // has finished.
        Handler().postDelayed({ dismissPriceDialog(activity) }, 1000)
    }

    private fun dismissPriceDialog(activity: StoreDetailActivity) {
        StoreDetailActivity.getPriceDialog(activity)?.dismiss()
    }
}
