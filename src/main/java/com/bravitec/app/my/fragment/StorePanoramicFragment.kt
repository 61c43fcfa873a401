/*
 * Shows a store's panoramic cover image with a VR badge over it. Tapping the cover opens the
 * panoramic page in a web screen. newInstance stores the ResStoreDetail in the fragment arguments.
 * onCreateView inflates the binding, then setupViews reads the detail back and binds both images
 * and the click handler.
 */
package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.FragmentStorePanoramicBinding
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.entiy.WebInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.ActivityNavigator
import billdetails.contract.PlainContract

/**
 * 全景 Fragment
 */
class StorePanoramicFragment : BaseFragment<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: FragmentStorePanoramicBinding

    companion object {
        private const val KEY_STORE_DETAIL = "storeDetail"

        fun newInstance(detail: ResStoreDetail): StorePanoramicFragment {
            val fragment = StorePanoramicFragment()
            val args = Bundle(1)
            args.putSerializable(KEY_STORE_DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned before setupViews, which uses it for every view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_panoramic, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // The cast fails if the fragment was not built through newInstance.
        val storeDetail = arguments?.getSerializable(KEY_STORE_DETAIL) as ResStoreDetail

        // 设置封面
        Glide.with(binding.panoramaImage.context)
            .load(storeDetail.panoramicCoverUrl)
            .placeholder(R.drawable.bg_gallery_item)
            .error(R.drawable.bg_gallery_item)
            .into(binding.panoramaImage)

        // 设置VR图标
        Glide.with(binding.backgroundImage.context)
            .load(R.drawable.ic_s_vr)
            .into(binding.backgroundImage)

        // 设置点击事件
        binding.panoramaImage.setOnClickListener {
            // The URL is read when the user taps, from the detail captured when setupViews ran.
            val webUrl = storeDetail.panoramicUrl
            // Opens a web screen titled "全景360" with the panoramic URL.
            ActivityNavigator.getInstance().openWebNew(activity, WebInfo("全景360", webUrl))
        }
    }
}
