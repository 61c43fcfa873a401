package com.bravitec.app.my.entiy

/**
 * The reason given for a check-out.
 */
class CheckoutReasonDetail {
    /** The reasons to choose from, and the one given (null until given). */
    var reasonList: List<String>? = null
    var checkoutReason: String? = null
}
