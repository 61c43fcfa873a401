package com.bravitec.app.my.entiy

/**
 * Bank areas for a refund account.
 */
class BankAreaInfo
