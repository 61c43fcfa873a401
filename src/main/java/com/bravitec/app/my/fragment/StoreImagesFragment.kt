/*
 * Shows a store's pictures in a banner that does not loop, with a "current/total" counter above
 * it. newInstance stores the ResStoreDetail in the fragment arguments. onCreateView inflates the
 * binding first and then calls setupBanner. That order matters because setupBanner writes to
 * binding. setupBanner reads the detail back, wraps its picture list in a PictureAdapter and keeps
 * the counter in step with the selected page.
 */
package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.FragmentStoreImagesBinding
import com.bravitec.app.my.adapter.PictureAdapter
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.presenter.MyPresenter
import com.youth.banner.listener.OnPageChangeListener
import billdetails.contract.PlainContract

/**
 * 所有图片 Fragment
 */
class StoreImagesFragment : BaseFragment<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    /**
     * Assigned in onCreateView before setupBanner runs, so it must not be read any earlier.
     */
    private lateinit var binding: FragmentStoreImagesBinding

    companion object {
        private const val KEY_STORE_DETAIL = "storeDetail"

        fun newInstance(detail: ResStoreDetail): StoreImagesFragment {
            val fragment = StoreImagesFragment()
            val args = Bundle(1)
            args.putSerializable(KEY_STORE_DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_images, container, false)
        setupBanner()
        return binding.root
    }

    private fun setupBanner() {
        // The cast fails if the fragment was not built through newInstance.
        val storeDetail = arguments?.getSerializable(KEY_STORE_DETAIL) as ResStoreDetail
        val imageList = storeDetail.pictureList

        // With a null picture list, no adapter, counter text or page listener is set.
        imageList?.let { images ->
            val adapter = PictureAdapter(images)
            // A radius of 0 leaves the adapter's own default corners in place.
            if (storeDetail.roundRadius != 0) {
                adapter.setRoundRadius(storeDetail.roundRadius)
            }
            binding.banner.setAdapter(adapter)
            binding.banner.isAutoLoop(false)
            // The counter starts on page 1, so five pictures show "1/5".
            binding.textView.text = "1/${binding.banner.realCount}"
            binding.textView.visibility = View.VISIBLE
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // position counts from zero, so the third picture of five shows "3/5".
                    binding.textView.text = "${position+1}/${binding.banner.realCount}"
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }
}
