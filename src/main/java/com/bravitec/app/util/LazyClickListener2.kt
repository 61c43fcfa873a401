package com.bravitec.app.util

import android.view.View

/**
 * A click listener that drops clicks coming faster than one per [INTERVAL] ms (double taps),
 * then hands the click on to [onLazyClick].
 */
interface LazyClickListener2 : View.OnClickListener {

    fun onLazyClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now
            onLazyClick(v)
        }
    }

    companion object {
        const val INTERVAL = 500L
        private var lastClickTime = 0L
    }
}
