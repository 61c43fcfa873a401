package com.bravitec.app.my.entiy

/**
 * A work order's time configuration.
 */
class ResTimeConfig
