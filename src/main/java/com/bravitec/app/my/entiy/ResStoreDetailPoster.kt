package com.bravitec.app.my.entiy

/**
 * A store's share poster: what it shows and the mini-program page its code opens.
 */
class ResStoreDetailPoster {
    var storeName: String? = null
    var address: String? = null
    var price: String? = null
    var posterUrl: String? = null
    var appletUrl: String? = null
}
