package com.bravitec.app.my.entiy

/**
 * Whether a door-lock password may be changed.
 */
class ResDoorLock
