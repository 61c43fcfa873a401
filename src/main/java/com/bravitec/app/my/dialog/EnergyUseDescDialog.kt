package com.bravitec.app.my.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravitec.app.databinding.EnergyDescBottomSheetBinding

/**
 * The energy use notes from the bottom, one note a line; the close button dismisses it.
 */
class EnergyUseDescDialog(activity: Activity, private val notes: List<String>) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EnergyDescBottomSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        binding.desc.text = notes.joinToString("\n")
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
