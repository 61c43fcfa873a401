package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The bills (or energy subjects) to list usable coupons for.
 */
class ReqCanUseCoupon : Serializable {
    var storeCode: String? = null
    var contractCode: String? = null
    var billCodes: List<String>? = null
    var couponSignCodes: List<String>? = null
    var energySubjectStr: String? = null
}
