package com.bravitec.app.my.entiy

/**
 * A third-party door lock of a contract.
 */
class DoorLockInfo
