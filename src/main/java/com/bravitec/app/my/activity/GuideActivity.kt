/*
 * First-run guide. One ImageView per drawable in PAGES, stretched with FIT_XY, is handed to
 * ViewPagerAdapter together with a list holding a null for each page. A page listener shows the
 * start image only on the last page. Tapping that image opens the main task and finishes this
 * activity, so back does not return to the guide.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityFirstBinding
import com.bravitec.app.my.adapter.ViewPagerAdapter
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.ActivityNavigator

/**
 * 指南: the first-run guide, a pager of guide pages. The last page shows the start image, which
 * opens the main screen.
 */
class GuideActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var mBinding: ActivityFirstBinding

    override val layout: Int
        get() = R.layout.activity_first

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layout)
        val pages = PAGES.map { image ->
            val page = ImageView(this)
            page.setImageResource(image)
            page.scaleType = ImageView.ScaleType.FIT_XY
            page
        }
        // The second list has the same length as pages, with every entry null.
        mBinding.viewPager.adapter = ViewPagerAdapter(pages, pages.map { null })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showStart(position)
            }
        })
        mBinding.imageView.setOnClickListener {
            ActivityNavigator.getInstance().openMainTask(this)
            finish()
        }
        // The page listener fires only when the page changes, so the first page's state is set
        // here: position 0 of 3 hides the start image.
        showStart(0)
    }

    private fun showStart(position: Int) {
        // With three pages the image is visible only at position 2, and it hides again when the
        // user swipes back.
        mBinding.imageView.visibility = if (position == PAGES.size - 1) View.VISIBLE else View.GONE
    }

    companion object {
        private val PAGES = intArrayOf(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3)
    }
}
