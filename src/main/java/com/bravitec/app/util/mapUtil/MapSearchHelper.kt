package com.bravitec.app.util.mapUtil

import com.amap.api.maps.model.LatLng
import com.bravitec.app.my.entiy.ResStoreDetail

/**
 * Starts a search of the places of one kind around a store: tells its listener the store's
 * position and the kind's index in [KINDS].
 */
class MapSearchHelper(private val detail: ResStoreDetail, private val listener: OnLatLngSearchListener) {

    interface OnLatLngSearchListener {
        fun onLatLngSearch(latLng: LatLng?, searchIndex: Int)
    }

    fun search(index: Int) {
        listener.onLatLngSearch(LatLng(detail.lat, detail.lng), index)
    }

    companion object {
        /** The kinds of places: their tab title and AMap's POI type codes. */
        val KINDS = listOf("交通" to "150500|150700", "购物" to "060100|060400", "美食" to "050000", "医疗" to "090100")

        /** How far from the store places are searched, in metres. */
        const val RADIUS = 3000
    }
}
