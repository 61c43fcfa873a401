package com.bravitec.app.my.entiy

/**
 * A payment channel of a store.
 */
class ResPayment {
    var payChannelId: Int = 0
    var payTypeId: String? = null
    var payName: String? = null
    var payDesc: String? = null
}
