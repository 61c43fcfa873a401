/*
 * Holds a room type's name, area, original price, description and its count of unrented rooms.
 */
package com.bravitec.app.my.entiy

/**
 * A room type's details.
 */
class ResRoomDetail {
    var roomTypeName: String? = null
    var roomTypeArea: String? = null
    var originPrice: String? = null
    var roomTypeDesc: String? = null
    var unRentedNum: Int = 0
}
