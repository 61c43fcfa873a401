/*
 * Asks for the brand named by the intent's brandCode, sending an empty string when the extra is
 * missing. The page is filled when showBrandInfo receives the answer.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.BrandContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityBrandDetailBinding
import com.bravitec.app.my.entiy.ResBrandInfo
import com.bravitec.app.my.presenter.BrandPresenter
import com.bumptech.glide.Glide

/**
 * A brand's page ("brandCode"): its name, slogan, story and number of stores.
 */
class BrandDetailActivity : BaseActivity<BrandContract.View2, BrandPresenter>(), BrandContract.View2 {

    private lateinit var binding: ActivityBrandDetailBinding

    override val layout: Int
        get() = R.layout.activity_brand_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleText.setText(R.string.brand_title)
        presenter?.getBrandInfo(intent.getStringExtra("brandCode") ?: "")
    }

    override fun showBrandInfo(info: ResBrandInfo?) {
        // A null answer leaves the page empty.
        info ?: return
        binding.nameText.text = info.brandName
        binding.subtitleText.text = info.slogan
        binding.descText.text = info.brandDesc
        // The store count is shown through the brand_store_count format.
        binding.moreText.text = getString(R.string.brand_store_count, info.storeCount)
        // Both images show bg_gallery_item until they load. Glide.with(this) ties the loads to
        // this activity's lifecycle.
        Glide.with(this).load(info.logoUrl).placeholder(R.drawable.bg_gallery_item).into(binding.logoImage)
        Glide.with(this).load(info.coverUrl).placeholder(R.drawable.bg_gallery_item).into(binding.coverImage)
    }
}
