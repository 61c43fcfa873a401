package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravitec.app.R
import com.bravitec.app.databinding.FragmentMeNewBinding

/**
 * 我的: the member centre tab of the main screen. MePresenter is not in the build yet.
 */
class MeNewFragment : Fragment() {

    lateinit var binding: FragmentMeNewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_new, container, false)
        return binding.root
    }
}
