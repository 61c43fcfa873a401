package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravitec.app.R
import com.bravitec.app.databinding.FragmentDiscoverBinding

/**
 * 发现: the discover tab of the main screen (its indicator above its pager).
 */
class DiscoverFragment : Fragment() {

    lateinit var binding: FragmentDiscoverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false)
        return binding.root
    }
}
