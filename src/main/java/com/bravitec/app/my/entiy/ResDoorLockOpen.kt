package com.bravitec.app.my.entiy

/**
 * The result of opening a door.
 */
class ResDoorLockOpen {
    var openTime: String? = null
}
