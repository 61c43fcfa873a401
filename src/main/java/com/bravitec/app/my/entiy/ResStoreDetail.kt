package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A store's details. Serializable, since the store screens hand it to their fragments.
 */
class ResStoreDetail : Serializable {
    var storeCode: String? = null
    var storeName: String? = null
    var address: String? = null
    var brandCode: String? = null
    var brandName: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var storeLabelList: List<String>? = null
    var memberActivityList: List<MemberActivity>? = null
    var storePhone: String? = null
    var roomTypeList: List<ResRoomTypeInfo>? = null
    var pictureList: List<String>? = null
    var roundRadius: Int = 0
    var panoramicCoverUrl: String? = null
    var panoramicUrl: String? = null

    /** A member activity of the store, listed in the store's activity dialog. */
    class MemberActivity : Serializable {
        var iconUrl: String? = null
        var activityName: String? = null
        var activityDesc: String? = null
    }
}
