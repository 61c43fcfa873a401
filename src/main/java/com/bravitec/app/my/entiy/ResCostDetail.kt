package com.bravitec.app.my.entiy

/**
 * A check-in expense.
 */
class ResCostDetail
