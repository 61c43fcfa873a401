/*
 * Places one marker on an AMap for each PoiItem. Each marker's icon is an inflated layout showing
 * the item's title, drawn into a bitmap. The markers are kept in a list so that indexOfMarker,
 * removeAllMarkers and setAllClickable act only on markers that addMarkers has already added. With
 * the no-argument constructor, the map and items stay null, so addMarkers and moveCameraToFit do
 * nothing. moveCameraToFit uses the items rather than the markers, so it works before or after
 * addMarkers.
 */
package com.bravitec.app.util.mapUtil

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.bravitec.app.R

class PoiMarkerOverlay {
    /**
     * Holds only markers that addMarker returned. Positions match poiItems indices only when every
     * add succeeded.
     */
    private val markers: ArrayList<Marker> = ArrayList()
    private var aMap: AMap? = null
    private var poiItems: List<PoiItem>? = null
    private var resources: Resources? = null
    private var context: Context? = null

    constructor()
    constructor(
        aMap: AMap,
        mPoiItems: List<PoiItem>,
        resources: Resources,
        mContext: Context
    ) : this() {
        this.aMap = aMap
        this.poiItems = mPoiItems
        this.resources = resources
        this.context = mContext

    }

    /**
     * 根据Marker的下标创建相应的图标
     */
    private fun createMarkerIcon(index: Int): Bitmap {
        val title = getTitleAt(index)
        // Requires a non-null title for the item at this index.
        val sb = StringBuilder(title!!)

        // 加载自定义的marker view
        val view = View.inflate(context, R.layout.view_marker, null)
        val textView = view.findViewById<TextView>(R.id.name)!!
        // Keeps only the text before the first '('. For example, "Park (North Gate)" becomes "Park
        // " with its trailing space, while a title without '(' is shown whole.
        textView.text = if (sb.contains("(")) sb.substring(
            0,
            sb.indexOf('(')
        ) else sb.toString()


        return captureViewBitmap(view)
    }

    /**
     * 将view转换成bitmap
     */
    private fun captureViewBitmap(view: View): Bitmap {
        // 测量 View 的宽高
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The view was measured with UNSPECIFIED specs so it takes its natural wrap size. It must
        // then be laid out at that size, or the drawing cache has nothing to draw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()

        val bitmap = view.drawingCache
        return bitmap
    }

    /**
     * 计算包含所有POI点的范围
     */
    private fun computeBounds(): LatLngBounds? {
        val builder = LatLngBounds.builder()
        poiItems?.apply {
            for (i in indices) {
                // Adds every item's point, so the bounds cover all POIs, not only those with
                // markers.
                builder.include(LatLng(this[i].latLonPoint.latitude, this[i].latLonPoint.longitude))
            }
        }

        return builder.build()
    }

    /**
     * 根据给定的下标设置MarkerOption对象。
     */
    private fun createMarkerOptions(index: Int): MarkerOptions? {
        return poiItems?.let {
            MarkerOptions()
                .position(
                    LatLng(
                        it[index].latLonPoint.latitude,
                        it[index].latLonPoint.longitude
                    )
                )
                .title(getTitleAt(index))
                .snippet(getSnippetAt(index))
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(index)))
        }
    }

    private fun getSnippetAt(index: Int): String? {
        return poiItems?.let {
            it[index]?.snippet
        }
    }

    private fun getTitleAt(index: Int): String? {
        return poiItems?.let {
            it[index]?.title
        }
    }

    /**
     * 将自己绘制的Marker图层添加到地图上。
     */
    fun addMarkers() {

        poiItems?.apply {
            for (j in indices) {
                // Inside apply, poiItems is non-null, so createMarkerOptions builds options for
                // index j.
                val marker = aMap?.addMarker(createMarkerOptions(j))
                val item = this[j]
                // Attaches the source PoiItem so a marker click can recover its item without a
                // separate lookup.
                marker?.`object` = item
                if (marker != null) {
                    markers.add(marker)
                }
            }

        }

    }

    /**
     * Linear search by equals in insertion order, returning -1 when the marker did not come from
     * this overlay.
     */
    fun indexOfMarker(marker: Marker): Int {
        val it = markers.iterator()
        var index = 0
        while (it.hasNext()) {
            if (it.next().equals(marker)) {
                return index
            } else {
                index++
            }
        }
        return -1
    }

    /**
     * 删除所有marker
     */
    fun removeAllMarkers() {
        for (marker in markers) {
            marker.remove()
        }
    }

    fun setAllClickable(clickable: Boolean) {
        for (marker in markers) {
            marker.isClickable = clickable
        }
    }

    /**
     * 将地图移动到所有POI点都能看到的范围
     */
    fun moveCameraToFit() {
        if (aMap == null) {
            return
        }

        val markerBound = computeBounds()
        if (markerBound != null) {
            // The 100 is padding in pixels between the outermost POIs and the map edge.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(markerBound, 100))
        } else {
            // Falls back to a fixed zoom of 15 without moving the centre.
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        }

    }

}
