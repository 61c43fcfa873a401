/*
 * Turns an option chosen in an OptionSelectDialog into a phone call to the store number held in
 * the given detail.
 */
package com.bravitec.app.my.activity

import com.bravitec.app.my.dialog.OptionSelectDialog
import com.bravitec.app.my.entiy.ResStoreDetail

class CallPhoneListener(
    private val activity: StoreDetailActivity,
    private val detail: ResStoreDetail,
) : OptionSelectDialog.OptionSelectListener {
    override fun onSelect(selectId: Int) {
        // Only option id 1 dials. Any other id is silently ignored.
        if (selectId == 1) {
            StoreDetailActivity.callPhone(activity, detail.storePhone)
        }
    }
}
