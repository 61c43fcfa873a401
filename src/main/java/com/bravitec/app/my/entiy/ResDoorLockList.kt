package com.bravitec.app.my.entiy

/**
 * A smart door of a store.
 */
class ResDoorLockList {
    var lockCode: String? = null
    var lockName: String? = null
}
