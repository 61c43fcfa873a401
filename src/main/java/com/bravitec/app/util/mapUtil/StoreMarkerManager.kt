/*
 * Places one AMap marker per store, each drawn from an inflated layout turned into a bitmap, and
 * moves the camera to frame them all. The full constructor supplies the map, activity and store
 * list. The no-argument constructor leaves them null, so adding markers does nothing and focusing
 * returns early. addMarkers must run first, because indexOfMarker, removeMarkers and
 * setMarkersClickable work only on the list it fills. Each marker carries its store as its object,
 * so click handlers can read the store straight from the marker.
 */
package com.bravitec.app.util.mapUtil

import android.app.Activity
import android.content.Context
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
import com.bravitec.app.R
import com.bravitec.app.my.entiy.ResStoreListMap

class StoreMarkerManager {

    /**
     * Filled in storeList order, so a position here matches a store index when every addMarker
     * call returned a marker.
     */
    private val markers = ArrayList<Marker>()
    private var aMap: AMap? = null
    private var mContext: Context? = null
     private var activity:Activity?=null
     private var storeList:List<ResStoreListMap>?=null

    constructor(aMap: AMap, activity: Activity, storeList:List<ResStoreListMap>) {
        this.aMap = aMap
        mContext = activity
        this.activity=activity
        this.storeList=storeList
    }

    constructor()

    private fun createMarkerIcon(index: Int): Bitmap {
        // mContext为Activity对象
        val view = View.inflate(mContext, R.layout.view_marker, null)
        val textView = view.findViewById<TextView>(R.id.name)!!
        // The double-bang throws if the store has no name, so every store needs a storeName.
        val stringBuilder = StringBuilder(getStoreName(index)!!)
        // Only the text before the first '(' is shown, e.g. "Shop A(North)" becomes "Shop A".
        textView.text =
            if (stringBuilder.contains("(")) stringBuilder.substring(0,stringBuilder.indexOf('(')) else stringBuilder.toString()
        //因为Marker需要BitmapDescriptor格式，原始格式不可以，所以需要转换。
        return viewToBitmap(view)
    }

    private fun viewToBitmap(view: View): Bitmap {
        //依次写入measure-layout-draw.就是平时绘图时用的,这句不会调用draw()
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        return bitmap
    }

    /**
     * 获取该组所有地图点的矩形区域
     */
    private fun computeBounds(): LatLngBounds? {
        val b = LatLngBounds.builder()
        if(storeList!=null){
            for (i in storeList!!.indices) {
                b.include(LatLng(storeList!![i].lat,storeList!![i].lng))
            }
        }
        return b.build()
    }

    /**
     * 创建MarkOptions（可以看成半个Marker）
     *
     * @param index
     */
    private fun createMarkerOptions(index: Int): MarkerOptions? {
        if(storeList!=null){
            return MarkerOptions()
                .position(LatLng(storeList!![index].lat,storeList!![index].lng))
                .title(getStoreName(index))
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(index)))
        }
        return null
    }

    /**
     * 获取门店名称
     *
     * @param index
     */
    private fun getStoreName(index: Int): String? {
        var  store:ResStoreListMap?=null
        if(storeList!=null){
             store=storeList!![index]
        }
        return store?.storeName
    }

    /**
     * 把这些marker添加到地图像上
     */
     fun addMarkers() {
        if(storeList!=null){
            for (index in storeList!!.indices) {
                // With storeList non-null, createMarkerOptions always returns options here.
                val marker = aMap?.addMarker(createMarkerOptions(index))
                val store=storeList!![index]
                marker?.`object`=store
                if (marker != null) {
                    markers.add(marker)
                }
            }
        }

    }

    /**
     * 获取某个Marker的下标
     *
     * @param marker
     */
    fun indexOfMarker(marker: Marker): Int {
        // Stays -1 when the marker was not added by this manager.
        var idx = -1
        for (i in markers.indices) {
            if (markers[i] == marker) {
                idx = i
                break
            }
        }
        return idx
    }

    /**
     * 从地图上移除该组的所有Marker
     */
    fun removeMarkers() {
        // Markers leave the map, but the list keeps its references.
        for (marker in markers) {
            marker.remove()
        }
    }

    /**
     * 设置该组所有Marker是否可点击
     *
     * @param isEnabled
     */
    fun setMarkersClickable(isEnabled: Boolean) {
        for (marker in markers) {
            marker.setClickable(isEnabled)
        }
    }

    /**
     * 定位所有Marker
     */
     fun focusOnStores() {
        if(aMap==null){
            return
        }
        val storeBounds = computeBounds()
        if (storeBounds != null) {
            if(storeList!=null){
                // A single store gives bounds with no area, so the camera centres on it at zoom 14
                // instead.
                if (storeList!!.size == 1) {
                    aMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                storeList!![0].lat,
                                storeList!![0].lng
                            ),
                            14f
                        )
                    )
                } else {
                    // Fits every store inside the view with 100 pixels of padding.
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(storeBounds, 100))
                }
            }

        }else{
            // Changes only the zoom, leaving the current centre unchanged.
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(12f))
        }


    }



}
