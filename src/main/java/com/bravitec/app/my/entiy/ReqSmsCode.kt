package com.bravitec.app.my.entiy

/**
 * An SMS code request, signed with the time-stamp token.
 */
class ReqSmsCode {
    var encryptedChar: String? = null
    var businessCode: String? = null
    var mobile: String? = null
    var timeStamp: String? = null
    var useType: String? = null
}
