package com.bravitec.app.my.entiy

/**
 * The member centre configuration.
 */
class MemberConfigEntiy
