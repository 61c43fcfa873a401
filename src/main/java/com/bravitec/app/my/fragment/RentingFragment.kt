package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravitec.app.R

/**
 * 租房: the renting tab of the main screen. Its layout is inflated as is: FragmentRentingBinding
 * has no concrete class yet.
 */
class RentingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_renting, container, false)
    }
}
