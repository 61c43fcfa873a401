/*
 * Click-listener extensions that keep throttle state in view tags, so each view has its own
 * last-click time and interval without a wrapper object.
 */
package com.bravitec.app.util

import android.view.View

/**
 * 为防止过度频繁点击导致的错误执行，给view的点击添加间隔检测
 */

fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        block(it as T)
    }
}

/**
 * Stores the interval before attaching the listener, so an earlier withTriggerDelay value is
 * replaced.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (passesClickInterval()) {
            block(it as T)
        }
    }
}

fun <T : View> T.withTriggerDelay(delay: Long = 600): T {
    triggerDelay = delay
    return this
}

private fun <T : View> T.passesClickInterval(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    val withinDelay = currentTimeMillis - triggerLastTime >= triggerDelay
    // The time is saved even for a rejected tap, so quick repeated taps keep restarting the wait.
    triggerLastTime = currentTimeMillis
    return withinDelay
}

/**
 * Default -601 makes the first check pass.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else -601
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 600
    set(value) {
        setTag(1123461123, value)
    }
