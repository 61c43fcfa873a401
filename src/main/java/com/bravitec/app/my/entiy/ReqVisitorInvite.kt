package com.bravitec.app.my.entiy

/**
 * A visitor invite (or a repeated one).
 */
class ReqVisitorInvite {
    var contractPersonCode: String? = null
    var contractPersonVisitorCode: String? = null
    var visitorName: String? = null
    var visitorPhone: String? = null
    var duration: String? = null
    var startTime: String? = null
}
