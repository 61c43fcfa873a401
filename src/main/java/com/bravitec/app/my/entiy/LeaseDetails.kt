package com.bravitec.app.my.entiy

/**
 * A lease's details.
 */
class LeaseDetails {
    var contractPersonCode: String? = null
    var contractCode: String? = null
    /** The move-out (change order) being settled, if any: the lease details open its settlement. */
    var contractChangeOrderCode: String? = null
    /** The tip shown over the move-out button (kept in the preferences as CheckoutTip). */
    var checkoutTip: String? = null
    var storeName: String? = null
    var roomNo: String? = null
    var admissionPeriodDesc: String? = null
    var contractStatusDesc: String? = null
    /** 1 while the lease waits for the member's signature. */
    var signFlag: Int = 0
}
