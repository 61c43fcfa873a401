package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * Binds a phone to a WeChat account.
 */
class ReqBindPhone : Serializable {
    var mobile: String? = null
    var smsCode: String? = null
    var openId: String? = null
    var unionId: String? = null
    var accessToken: String? = null
}
