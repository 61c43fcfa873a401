package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.my.presenter.HomeNewPresenter

/**
 * 首页: the home tab of the main screen, hosting HomeNewPresenter. Its layout is inflated as is:
 * HomeNewFragmentBinding has no concrete class yet.
 */
class HomeNewFragment : BaseFragment<PlainContract.PlainView, HomeNewPresenter>(), PlainContract.PlainView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_new, container, false)
    }
}
