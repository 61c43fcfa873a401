package com.bravitec.app.my.entiy

/**
 * A room's price and the ways it can be paid: pay types (months paid at a time) and pay periods
 * (months of the stay), each a value with its name.
 */
class ResRoomPrice {
    var roomNo: String? = null
    var originPrice: String? = null
    var payTypeList: List<PayOption>? = null
    var payPeriodList: List<PayOption>? = null

    class PayOption {
        var value: Int = 0
        var name: String? = null
    }
}
