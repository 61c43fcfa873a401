package com.bravitec.app.my.entiy

/**
 * A payment channel of a store.
 */
class ResPayment
