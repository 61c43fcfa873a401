package com.bravitec.app.my.entiy

/**
 * A sign-in by SMS code or password.
 */
class ReqSignIn {
    var mobile: String? = null
    var smsCode: String? = null
    var activityCode: String? = null
    var password: String? = null
}
