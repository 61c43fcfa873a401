package com.bravitec.app.my.entiy

/**
 * The time-stamp token that the SMS-code request is signed with: token goes in the request's
 * "token" header, timeStamp and encryptedChar in its body.
 */
class CheckPersonEntiy {
    var token: String? = null
    var timeStamp: String? = null
    var encryptedChar: String? = null
}
