package com.bravitec.app.my.entiy

/**
 * The door-lock user token for one room.
 */
class LockToken {
    var lockToken: String? = null
    var lockName: String? = null
    var roomCode: String? = null
}
