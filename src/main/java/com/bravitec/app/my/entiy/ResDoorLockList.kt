package com.bravitec.app.my.entiy

/**
 * A smart door of a store.
 */
class ResDoorLockList
