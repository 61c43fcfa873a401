package com.bravitec.app.my.entiy

/**
 * A store in the store lists; brandCode "9003" is a brand with its own badge.
 */
class ResStoreInfo {
    var storeCode: String? = null
    var coverPicUrl: String? = null
    var brandIconUrl: String? = null
    var storeName: String? = null
    var distance: String? = null
    var viceTitle: String? = null
    var storeBusinessDistrictList: List<String>? = null
    var storeLabelList: List<String>? = null
    var brandCode: String? = null
    var originPrice: String? = null
    var memberPrice: Int = 0
}
