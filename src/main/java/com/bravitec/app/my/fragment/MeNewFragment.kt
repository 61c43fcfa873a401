package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravitec.app.R

/**
 * 我的: the member centre tab of the main screen. Its layout is inflated as is: MePresenter and
 * FragmentMeNewBinding's concrete class are not in the build yet.
 */
class MeNewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_me_new, container, false)
    }
}
