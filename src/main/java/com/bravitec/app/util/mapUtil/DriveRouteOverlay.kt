/*
 * Draws one AMap driving route and can take it off again. addToMap reads the three settings once,
 * so the setters take effect only if they are called before it. It builds a single polyline plus
 * the markers, and it keeps every map object it adds in the polylines and markers lists so that
 * removeFromMap can remove them and forget them. zoomToSpan reads the start, the end and the path
 * directly, so it works whether or not the route is drawn.
 */
package com.bravitec.app.util.mapUtil

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws a driving route on the map: a line along the path's steps (coloured by traffic when
 * colourful: smooth green, slow yellow, jammed red, unknown blue), start and end markers, and a
 * marker at each step when node icons are visible.
 */
class DriveRouteOverlay(
    context: Context?,
    private val map: AMap,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?,
) {
    private var nodeIconVisible = true
    private var colorful = false
    private var routeWidth = 18f
    private val polylines = ArrayList<Polyline>()
    private val markers = ArrayList<Marker>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setColorfulLine(colorful: Boolean) {
        this.colorful = colorful
    }

    /** width: in pixels. */
    fun setRouteWidth(width: Int) {
        routeWidth = width.toFloat()
    }

    fun addToMap() {
        val options = PolylineOptions().width(routeWidth)
        if (colorful) {
            val colours = ArrayList<Int>()
            // In colourful mode the points come from each step's traffic sections rather than its
            // polyline, and one colour is added per point so that colours and points stay the same
            // length; a slow section of 3 points adds 3 yellow entries.
            path.steps.flatMap { it.tmCs }.forEach { tmc ->
                tmc.polyline.forEach { point ->
                    options.add(point.toLatLng())
                    colours.add(trafficColour(tmc.status))
                }
            }
            options.colorValues(colours)
        } else {
            // Otherwise all the steps' polylines are joined in order into one blue line.
            options.addAll(path.steps.flatMap { it.polyline }.map { it.toLatLng() }).color(Color.BLUE)
        }
        polylines.add(map.addPolyline(options))
        // The start and end markers are added in either mode; through points get the map's default
        // marker.
        markers.add(map.addMarker(MarkerOptions().position(start.toLatLng())
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))))
        markers.add(map.addMarker(MarkerOptions().position(end.toLatLng())
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))))
        throughPoints?.forEach { markers.add(map.addMarker(MarkerOptions().position(it.toLatLng()))) }
        if (nodeIconVisible) {
            // A node marker goes on each step's first point; a step with an empty polyline gets
            // none.
            path.steps.mapNotNull { it.polyline.firstOrNull() }.forEach {
                markers.add(map.addMarker(MarkerOptions().position(it.toLatLng())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))))
            }
        }
    }

    fun removeFromMap() {
        polylines.forEach { it.remove() }
        markers.forEach { it.remove() }
        // Clearing after removal makes a second call do nothing and lets addToMap draw the route
        // again.
        polylines.clear()
        markers.clear()
    }

    /** Moves the camera so that the start, the end and the whole route fit on screen. */
    fun zoomToSpan() {
        val bounds = LatLngBounds.Builder().include(start.toLatLng()).include(end.toLatLng())
        path.steps.flatMap { it.polyline }.forEach { bounds.include(it.toLatLng()) }
        // 100 is the padding in pixels kept between the route's bounds and the map's edges.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    /**
     * Any status not listed, null included, gives blue, the same colour as the plain line.
     */
    private fun trafficColour(status: String?): Int = when (status) {
        "畅通" -> Color.GREEN
        "缓行" -> Color.YELLOW
        "拥堵", "严重拥堵" -> Color.RED
        else -> Color.BLUE
    }

    /**
     * The route search types and the map types use different point classes, so every LatLonPoint
     * is converted before drawing.
     */
    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)
}
