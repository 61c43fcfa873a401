package com.bravitec.app.my.entiy

/**
 * A lease's details.
 */
class LeaseDetails {
    var contractPersonCode: String? = null
    var storeName: String? = null
    var roomNo: String? = null
    var admissionPeriodDesc: String? = null
    var contractStatusDesc: String? = null
    /** 1 while the lease waits for the member's signature. */
    var signFlag: Int = 0
}
