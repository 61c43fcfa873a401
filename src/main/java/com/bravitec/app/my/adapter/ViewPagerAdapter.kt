/*
 * Serves pages that already exist as views. Each page is added to the container when the pager
 * asks for it and removed when the pager drops it, and the view itself is the page's key.
 */
package com.bravitec.app.my.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages that are plain views, made up front, each with the title its tab shows.
 */
class ViewPagerAdapter(private val pages: List<View>, private val titles: List<CharSequence?>) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    /**
     * instantiateItem returns the view itself, so comparing identities matches each page to its
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * titles must be at least as long as pages.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pages[position])
        return pages[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
