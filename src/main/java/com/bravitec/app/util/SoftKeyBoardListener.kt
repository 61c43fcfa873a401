package com.bravitec.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes, from the height change of the window's visible
 * part (a change of more than 200 px counts as the keyboard).
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        /** height: the keyboard's height in pixels. */
        fun keyBoardShow(height: Int)

        fun keyBoardHide(heightDiff: Int)
    }

    private val rootView = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            if (visibleHeight == 0) {
                visibleHeight = height
                return@OnGlobalLayoutListener
            }
            val diff = visibleHeight - height
            if (diff > 200) {
                visibleHeight = height
                listener?.keyBoardShow(diff)
            } else if (-diff > 200) {
                visibleHeight = height
                listener?.keyBoardHide(-diff)
            }
        })
    }

    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }
}
