package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravitec.app.R
import com.bravitec.app.databinding.FragmentRentingBinding

/**
 * 租房: the renting tab of the main screen.
 */
class RentingFragment : Fragment() {

    lateinit var binding: FragmentRentingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renting, container, false)
        return binding.root
    }
}
