package com.bravitec.app.my.entiy

/**
 * The room types of a store, priced for a pay period and type when both are set.
 */
class ReqRoomType {
    var storeCode: String? = null
    var payPeriod: Int = 0
    var payType: Int = 0
}
