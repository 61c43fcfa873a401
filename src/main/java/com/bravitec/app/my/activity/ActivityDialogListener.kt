/*
 * Routes the button click of a StoreActivityDialog to StoreDetailActivity.appoint for the activity
 * passed in.
 */
package com.bravitec.app.my.activity

import com.bravitec.app.my.dialog.StoreActivityDialog

class ActivityDialogListener(
    private val activity: StoreDetailActivity,
) : StoreActivityDialog.ButtonClickListener {
    override fun onButtonClick() {
        StoreDetailActivity.appoint(activity)
    }
}
