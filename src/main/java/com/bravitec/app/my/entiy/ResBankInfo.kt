/*
 * Pairs a bank's code with the name shown for it.
 */
package com.bravitec.app.my.entiy

/**
 * A bank.
 */
class ResBankInfo {
    var bankCode: String? = null
    var bankName: String? = null
}
