/*
 * Loads each banner URL with Glide, centre-cropped, with one placeholder image shown while it
 * loads and on failure.
 */
package com.bravitec.app.my.adapter

import com.bravitec.app.R
import com.bravitec.app.view.image.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Store pictures in a banner: each url centre-cropped, with rounded corners once a radius (dp)
 * is set.
 */
class PictureAdapter(pictures: List<String>) : BannerImageAdapter<String>(pictures) {
    /**
     * Zero, the default, means square corners.
     */
    private var roundRadius = 0

    fun setRoundRadius(radius: Int) {
        roundRadius = radius
    }

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        val request = Glide.with(holder.imageView).load(data).centerCrop()
            .placeholder(R.drawable.bg_gallery_item).error(R.drawable.bg_gallery_item)
        // The radius is read at bind time, so set it before the banner binds its pages.
        if (roundRadius != 0) {
            request.transform(RoundedCornersTransformation(roundRadius)).into(holder.imageView)
        } else {
            request.into(holder.imageView)
        }
    }
}
