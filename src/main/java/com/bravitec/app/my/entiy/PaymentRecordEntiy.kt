package com.bravitec.app.my.entiy

/**
 * A payment record of a bill.
 */
class PaymentRecordEntiy
