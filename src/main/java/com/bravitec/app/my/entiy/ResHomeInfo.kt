package com.bravitec.app.my.entiy

/**
 * The home page: the stores the home list shows.
 */
class ResHomeInfo {
    var storeList: List<ResStoreInfo>? = null
}
