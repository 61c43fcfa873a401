package com.bravitec.app.my.entiy

/**
 * A reservation's details.
 */
class BookingDetails {
    var reservationCode: String? = null
    var storeName: String? = null
    var roomNo: String? = null
    var admissionPeriodDesc: String? = null
    var reservationStatusDesc: String? = null
    /** 1 while the reservation waits for the member's signature. */
    var signFlag: Int = 0
}
