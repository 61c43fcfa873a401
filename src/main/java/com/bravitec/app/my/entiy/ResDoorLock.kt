package com.bravitec.app.my.entiy

/**
 * Whether a door-lock password may be changed: openFlag is false when the member's room has no lock.
 */
class ResDoorLock {
    var openFlag: Boolean = false
    var contractCode: String? = null
    var lockName: String? = null
}
