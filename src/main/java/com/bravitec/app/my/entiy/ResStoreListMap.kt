package com.bravitec.app.my.entiy

/**
 * A store placed on the map.
 */
class ResStoreListMap {
    var storeCode: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var storeName: String? = null
}
