package com.bravitec.app.my.entiy

/**
 * The search filter conditions.
 */
class ResFilterCondition
