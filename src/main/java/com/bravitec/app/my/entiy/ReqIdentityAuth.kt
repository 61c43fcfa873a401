package com.bravitec.app.my.entiy

/**
 * The identity card photos (and face) to check.
 */
class ReqIdentityAuth {
    var frontCode: String? = null
    var behindCode: String? = null
    var faceAccessCode: String? = null
    var mobile: String? = null
    var contractPersonTenantCode: String? = null
}
