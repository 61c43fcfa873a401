package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A room type of a store with its prices and rooms; memberPrice "0" means no member price.
 * isRotate is the list's own state: whether the row's room list is open.
 */
class ResRoomTypeInfo : Serializable {
    var roomTypeCode: String? = null
    var roomTypeLabelList: List<String>? = null
    var roomTypeArea: String? = null
    var coverPicUrl: String? = null
    var roomTypeName: String? = null
    var roomTypeRentDesc: String? = null
    var originPrice: String = ""
    var memberPrice: String = ""
    var unRentedNum: Int = 0
    var roomList: List<ResRoomInfo>? = null
    var isRotate: Boolean = false
}
