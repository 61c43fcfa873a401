package com.bravitec.app.my.entiy

/**
 * A recharge amount choice.
 */
class RechargeInfo {
    var amount: String? = null
    var isActive: Boolean = false
}
