package com.bravitec.app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's activities; names the status bar styles that BaseActivity applies.
 */
abstract class RootActivity : AppCompatActivity() {

    /** DARK: dark icons and text on a light status bar; LIGHT: light ones on a dark bar. */
    enum class StatusBarIconAndTextStyle {
        DARK, LIGHT
    }
}
