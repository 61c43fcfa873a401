/*
 * Supplies pages to a ViewPager from a fixed list of ImageViews, reusing each view for every page
 * whose number maps to it modulo the list size. instantiateItem detaches the view from any earlier
 * parent, adds it and records the page it now serves. destroyItem consults that record so it
 * leaves alone a view already reattached for a newer page. An empty list makes the modulo divide
 * by zero and throw.
 */
package com.bravitec.app.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePagerAdapter extends PagerAdapter {
    private List<ImageView> images;
    // Pager position each shared view is currently attached for.
    private final Map<View, Integer> attachedPositions = new HashMap<>();


    public ImagePagerAdapter(List<ImageView> images) {
        this.images = images;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A view reattached for a later page carries that page here, so destroying its older page
        // keeps it; with no entry the view is removed anyway.
        Integer attached = attachedPositions.get(object);
        if (attached == null || attached == position) {
            attachedPositions.remove(object);
            container.removeView((View) object);
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    // Effectively endless; positions wrap around the image list.
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The raw page is kept for the map; e.g. page 7 with 3 images shows image 1 but is
        // recorded as 7.
        int page = position;
        position = position % images.size();
        ImageView image = images.get(position);
        ViewParent parent = image.getParent();
        // A view can have only one parent, so it must leave its earlier page before addView.
        if (parent != null) {
            ViewGroup endGroup = (ViewGroup) parent;
            endGroup.removeView(image);
        }

        container.addView(image);
        attachedPositions.put(image, page);
        return image;
    }


}
