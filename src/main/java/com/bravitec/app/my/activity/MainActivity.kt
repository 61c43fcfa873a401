package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.databinding.MainActivityBinding

/**
 * The app's main screen: a content frame for the tabs above the bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
