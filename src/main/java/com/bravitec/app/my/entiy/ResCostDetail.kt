package com.bravitec.app.my.entiy

/**
 * A check-in expense.
 */
class ResCostDetail {
    var costName: String? = null
    var amount: String? = null
}
