package com.bravitec.app.my.entiy

/**
 * The time-stamp token that the SMS-code request is signed with.
 */
class CheckPersonEntiy
