/*
 * Wraps an AMap MapView for a store screen: it draws store markers, highlights the tapped one,
 * shows the user's location and plans a driving route. A host calls init with the view and
 * activity, then forwards its lifecycle calls. onCreate builds the AMap, registers this object as
 * its map click, marker click and location listener, and applies the gesture flag. Map, marker and
 * location events are passed on to the listeners the host sets, if any. lastMarker holds the
 * selection, and its icon is swapped between two inflated layouts, while route and POI results
 * arrive through the search callbacks.
 */
package com.bravitec.app.util.mapUtil

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson
import com.bravitec.app.R
import com.bravitec.app.my.entiy.ResStoreListMap
import com.bravitec.app.util.ScreenUtil
import com.bravitec.app.util.ToastUtil2

/**
 * 地图控制器
 */
class MapController : AMap.OnMapClickListener, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener, AMap.OnMyLocationChangeListener, RouteSearch.OnRouteSearchListener {

    /**
     * Set only by init and may stay null; every lifecycle forward then does nothing.
     */
    private var mapView: MapView? = null
    /**
     * Created lazily in initMap from mapView, and each drawing method checks it, so calls made
     * before onCreate draw nothing.
     */
    private var aMap: AMap? = null
    private var activity: Activity? = null
    private var storeOverlay: StoreMarkerManager? = null
    /**
     * Target location from setTargetLocation; onMarkerClick reports this value, not the tapped
     * marker's position.
     */
    private var position: LatLng? = null
    private var routeSearch: RouteSearch? = null
    /**
     * The marker currently shown with the active layout, or null when none is selected.
     */
    private var lastMarker: Marker? = null
    /**
     * Read only by updateGestures, which runs from onCreate, so setEnabledEvent must come before
     * onCreate to have an effect.
     */
    private var isEnabledEvent = true
    private var cityCode: String = ""
    private var onMapClickListener: MapClickListener? = null
    private var onMarkerClickListener: MarkerClickListener? = null
    private var onMyLocationChangeListener: LocationChangeListener? = null

    private fun initMap() {
        if (mapView != null) {
            // The null check keeps listeners from being registered twice if onCreate runs again,
            // while the UI settings below are reapplied on every call.
            if (aMap == null) {
                aMap = mapView!!.map
                aMap?.setOnMapClickListener(this)
                aMap?.setOnMarkerClickListener(this)
                aMap?.setOnMyLocationChangeListener(this)
            }
            aMap?.run {
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isZoomControlsEnabled = false
            }
        }
    }

    /**
     * 添加门店标记
     * @param res 门店列表
     */
    fun showStores(res: List<ResStoreListMap>) {
        // Markers are drawn first, then the location layer is turned on with mode 5.
        addStoreOverlay(res)
        enableMyLocation(5)
    }

    // 添加门店标记
    private fun addStoreOverlay(list: List<ResStoreListMap>) {
        when {
            aMap != null -> {
                // The old manager's markers are removed first so repeated calls do not stack
                // markers; activity!! throws if init was not called.
                storeOverlay?.removeMarkers()
                storeOverlay = StoreMarkerManager(aMap!!, activity!!, list)
                storeOverlay?.addMarkers()
                storeOverlay?.setMarkersClickable(true)
                storeOverlay?.focusOnStores()
            }
        }
    }

    private fun restoreLastMarkerIcon() {
        when {
            lastMarker != null -> {
                // The cast expects a ResStoreListMap; onMarkerClick stores only markers whose
                // object is non-null.
                val res: ResStoreListMap = lastMarker?.`object` as ResStoreListMap
                // 把之前的marker还原为原颜色
                val marker: View = View.inflate(activity, R.layout.view_marker, null)
                (marker.findViewById<View>(R.id.name) as TextView).text = trimTitle(res.storeName)
                // Measuring with UNSPECIFIED gives the view its natural size, and layout assigns
                // those bounds so the drawing cache renders a bitmap of exactly that size.
                marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View
                        .MeasureSpec.UNSPECIFIED))
                marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
                marker.buildDrawingCache()
                val bmp = marker.drawingCache
                lastMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(bmp))
            }
        }
        // Cleared even when there was no marker, so after this call nothing counts as selected.
        lastMarker = null
    }

    // 更新地图手势状态
    private fun updateGestures() {
        // One flag turns all gestures on or off together.
        aMap?.uiSettings?.setAllGesturesEnabled(isEnabledEvent)
    }

    private fun highlightMarker(marker: Marker) {
        // Same bitmap steps as restoreLastMarkerIcon, but with the active layout.
        val res: ResStoreListMap = marker.`object` as ResStoreListMap
        // 高亮当前的marker
        val view2: View = View.inflate(activity, R.layout.view_marker_active, null)
        (view2.findViewById<View>(R.id.name) as TextView).text = trimTitle(res.storeName)
        view2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View
                .MeasureSpec.UNSPECIFIED))
        view2.layout(0, 0, view2.measuredWidth, view2.measuredHeight)
        view2.buildDrawingCache()
        val bmp = view2.drawingCache
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bmp))
    }

    fun setOnMapClickListener(listener: MapClickListener) {
        onMapClickListener = listener
    }

    fun setMarkerClickListener(listener: MarkerClickListener) {
        onMarkerClickListener = listener
    }

    interface MapClickListener {
        fun onMapClick(latLng: LatLng?)
    }

    interface MarkerClickListener {
        fun onMarkerSelected(pos: LatLng?, marker: Marker)
    }

    fun setLocationChangeListener(listener: LocationChangeListener) {
        onMyLocationChangeListener = listener
    }

    interface LocationChangeListener {
        fun onLocationUpdate(latLng: LatLng?)
    }

    override fun onMapClick(latLng: LatLng?) {
        onMapClickListener?.onMapClick(latLng)
    }

    //搜索路线
    fun searchDriveRoute(from: LatLonPoint?, to: LatLonPoint?) {
        // A null start means the user's location is not known yet, so no search is started.
        if (from == null) {
            ToastUtil2.show(activity, "定位中，请稍后再试...")
            return
        }
        if (to == null) {
            ToastUtil2.show(activity, "终点为空")
        } else {
            // A new RouteSearch is built on each call with this object as listener, so the result
            // comes back through onDriveRouteSearched.
            val mode = 3
            routeSearch = RouteSearch(activity)
            routeSearch?.setRouteSearchListener(this)
            val query = RouteSearch.DriveRouteQuery(RouteSearch.FromAndTo(from, to), mode, null, null, "") // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch?.calculateDriveRouteAsyn(query) // 异步路径规划驾车模式查询

        }
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        val map = aMap
        when {
            map != null -> {
                when {
                    // Only errorCode 1000 clears the map and draws a route. Other codes leave the
                    // map as it is and show the code; an empty path list ends with a cleared map.
                    errorCode == 1000 -> {
                        // clear also removes the store markers from addStoreOverlay, and they are
                        // not drawn again here.
                        map.clear() // 清理地图上的所有覆盖物
                        when {
                            result != null && result.paths != null -> {
                                when {
                                    result.paths.size > 0 -> {
                                        // Only the first path is drawn; the other paths in the
                                        // result are ignored.
                                        val drivePath: DrivePath = result.paths[0]
                                                ?: return
                                        val drivingRouteOverlay = DriveRouteOverlay(activity, map, drivePath, result.startPos,
                                                result.targetPos, null)
                                        drivingRouteOverlay.setNodeIconVisibility(false)
                                        drivingRouteOverlay.setColorfulLine(true)
                                        drivingRouteOverlay.setRouteWidth(ScreenUtil.dpToPx(5f))
                                        // Any overlay pieces are removed before adding, then
                                        // zoomToSpan moves the camera so the whole route fits.
                                        drivingRouteOverlay.removeFromMap()
                                        drivingRouteOverlay.addToMap()
                                        drivingRouteOverlay.zoomToSpan()
                                    }
                                }
                            }
                            else -> ToastUtil2.show(activity, "对不起，没有搜索到相关数据")
                        }
                    }
                    else -> ToastUtil2.show(activity, errorCode.toString())
                }
            }
        }
    }

    /**
     * Markers without an object are not selected, yet true is still returned, so the click counts
     * as handled for every marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.`object` != null) {
            //判断是否有上一个marker被点击过
            if (lastMarker != null) {
                // Must run before lastMarker is reassigned, because it redraws the stored marker
                // and then sets lastMarker to null.
                restoreLastMarkerIcon()
            }
            lastMarker = marker
            highlightMarker(marker)
            // Passes the stored target position, which stays null until setTargetLocation is
            // called.
            onMarkerClickListener?.onMarkerSelected(position, marker)
        }
        return true
    }

    /**
     * 定位点回调
     */
    override fun onMyLocationChange(location: Location?) {
        when {
            location != null -> {
                // Null locations are dropped, so listeners only ever get real coordinates.
                val latLng = LatLng(location.latitude, location.longitude)
                onMyLocationChangeListener?.onLocationUpdate(latLng)
            }
        }
    }

    /**
     * Keeps the text before the first '(' so labels stay short: "Shop(East)" gives "Shop", a title
     * starting with '(' gives an empty label, and null gives "".
     */
    fun trimTitle(title: String?): String {
        var marker: String = title ?: ""
        val s = StringBuilder(marker)
        if (s.contains("(")) {
            marker = s.substring(0, s.indexOf('('))
        }
        return marker
    }

    /**
     * 设置是否使用事件，false 表示禁用触摸事件，true 表示启用触摸事件（地图的单击事件，地图被拖动，开始缩放地图缩小地图等等）
     *
     * @param isEnable
     */
    fun setEnabledEvent(isEnable: Boolean) {
        // Only stored here; it is applied by updateGestures during the next onCreate.
        isEnabledEvent = isEnable
    }

    /**
     * 定位我的位置，参数为模式
     *
     * @param locationType 定位的模式：
     * @link {MyLocationStyle.LOCATION_TYPE_FOLLOW,
     * MyLocationStyle.LOCATION_TYPE_LOCATE, MyLocationStyle.LOCATION_TYPE_MAP_ROTATE,
     * MyLocationStyle.LOCATION_TYPE_MAP_ROTATE_NO_CENTER,
     * MyLocationStyle.LOCATION_TYPE_SHOW}
     */
    fun enableMyLocation(locationType: Int) {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(locationType)
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000)
        aMap?.run {
            setMyLocationStyle(myLocationStyle)
            // The style is set before the layer is enabled, so the first fix already uses the
            // chosen mode.
            isMyLocationEnabled = true
        }
    }

    /**
     * 移动到指定点
     */
    fun moveToLatLng(latLng: LatLng) {
        aMap?.run {
            moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        }
    }

    /**
     * 地图的onCreate方法
     *
     * @param savedInstanceState
     */
    fun onCreate(savedInstanceState: Bundle?) {
        // The MapView's own onCreate runs before initMap reads its map, and the gesture flag is
        // applied once the map exists.
        mapView?.onCreate(savedInstanceState)
        initMap()
        updateGestures()
    }

    fun onDestroy() {
        mapView?.onDestroy()
    }

    /**
     * 地图的onPause方法
     *
     */
    fun onPause() {
        mapView?.onPause()
    }

    /**
     * 地图的onResume方法
     *
     */
    fun onResume() {
        mapView?.onResume()
    }

    /**
     * 地图的onSaveInstanceState方法
     */
    fun onSaveInstanceState(savedInstanceState: Bundle) {
        mapView?.onSaveInstanceState(savedInstanceState)
    }

    /**
     * 清除地图上所有的门店覆盖物
     */
    fun clearStoreOverlay() {
        when {
            aMap != null -> {
                // Removes only the store markers; the manager reference is kept, and
                // addStoreOverlay calls removeMarkers on it again before replacing it.
                storeOverlay?.removeMarkers()
            }
        }
    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        when {
            // On success the POI list is only logged as JSON, and any other code is shown in a
            // short toast.
            errorCode == 1000 -> {
                when {
                    result != null -> {
                        Log.i("onPoiSearched", Gson().toJson(result.pois))
                    }
                }
            }
            else -> Toast.makeText(activity, errorCode.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    /**
     * Must be called before onCreate; a null mapView leaves the whole controller inactive.
     */
    fun init(mapView: MapView?, activity: Activity) {
        this.mapView = mapView
        this.activity = activity
    }

    /**
     * The position is reported with marker clicks, while cityCode is only stored here.
     */
    fun setTargetLocation(latLng: LatLng, cityCode: String) {
        position = latLng
        this.cityCode = cityCode
    }

}
