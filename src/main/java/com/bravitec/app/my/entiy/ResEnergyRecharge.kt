package com.bravitec.app.my.entiy

/**
 * The balance of one energy account (water, electricity) and the amount to recharge.
 */
class ResEnergyRecharge {
    var accountSubjectCode: String? = null
    var balanceAmount: String? = null
    var accountSubjectName: String? = null
    var amount: Double = 0.0
}
