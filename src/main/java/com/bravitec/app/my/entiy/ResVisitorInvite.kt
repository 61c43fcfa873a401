package com.bravitec.app.my.entiy

/**
 * The result of inviting a visitor.
 */
class ResVisitorInvite
