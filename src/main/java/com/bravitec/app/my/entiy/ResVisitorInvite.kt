package com.bravitec.app.my.entiy

/**
 * The result of inviting a visitor: the code the visitor shows at the door and when it is valid.
 */
class ResVisitorInvite {
    var inviteCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
}
