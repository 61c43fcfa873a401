/*
 * Shows the image URLs or paths from the "images" extra as swipeable pages under the "title"
 * extra, with Glide loading each page. A counter text follows the selected page. The inline
 * adapter and the page callback read the same list, so the page count and the counter's total
 * always agree.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ImageViewpagerActivityBinding
import com.bravitec.app.databinding.ViewpagerItemImagesBinding
import com.bravitec.app.my.presenter.MyPresenter
import com.bumptech.glide.Glide

/**
 * Pictures ("images") to page through, under a title ("title"), with the page's place among them.
 */
class ImageViewPagerActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    /**
     * Set in onCreate before anything reads it; the adapter and the page callback reach the views
     * through it.
     */
    private lateinit var binding: ImageViewpagerActivityBinding

    override val layout: Int
        get() = R.layout.image_viewpager_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        // A missing extra becomes an empty list. The pager then has no pages, and the counter is
        // filled with 1 and 0.
        val images = intent.getStringArrayListExtra("images") ?: ArrayList()
        binding.title.text = intent.getStringExtra("title")
        binding.btnBack.setOnClickListener { finish() }
        // The layout's pager is a ViewPager2, so the pages come from a RecyclerView adapter
        // (mvp/view/adapter/ImagePagerAdapter is a ViewPager PagerAdapter and can't drive it).
        binding.viewPage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ViewpagerItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            // Holders don't keep their binding, so each bind looks the image view up again on the
            // recycled item view.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = ViewpagerItemImagesBinding.bind(holder.itemView).imageView
                // The placeholder is shown while Glide loads the entry at this position.
                Glide.with(image).load(images[position]).placeholder(R.drawable.bg_gallery_item).into(image)
            }
        }
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions start at zero. On the third of five pages, position is 2, so the
                // string gets 3 and 5.
                binding.count.text = getString(R.string.image_count, position + 1, images.size)
            }
        })
        // Filled here so the counter shows the first page before any swipe happens.
        binding.count.text = getString(R.string.image_count, 1, images.size)
    }
}
