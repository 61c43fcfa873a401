package com.bravitec.app.my.entiy

/**
 * A pay sign for a bill or energy payment.
 */
class PayListEntiy
