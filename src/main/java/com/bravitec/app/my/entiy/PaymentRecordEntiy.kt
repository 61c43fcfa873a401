package com.bravitec.app.my.entiy

/**
 * A payment record of a bill.
 */
class PaymentRecordEntiy {
    var billTitle: String? = null
    var tradeNo: String? = null
    var payTime: String? = null
    var payAmount: String? = null
    var payMethod: String? = null
}
