package com.bravitec.app.my.entiy

/**
 * A bank.
 */
class ResBankInfo
