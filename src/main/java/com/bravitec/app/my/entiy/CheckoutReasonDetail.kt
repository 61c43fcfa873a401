package com.bravitec.app.my.entiy

/**
 * The reason given for a check-out.
 */
class CheckoutReasonDetail
