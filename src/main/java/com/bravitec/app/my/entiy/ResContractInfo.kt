package com.bravitec.app.my.entiy

/**
 * A lease in the member's contract list.
 */
class ResContractInfo {
    var contractPersonCode: String? = null
    var roomNo: String? = null
    var companyCustomerFlag: Boolean = false
    var storeName: String? = null
    var admissionPeriodDesc: String? = null
    var signTypeDesc: String? = null
    var contractStatusDesc: String? = null
    var payChargeTip: String? = null
    /** 1 while the lease waits for the member's signature. */
    var signFlag: Int = 0
}
