package com.bravitec.app.my.entiy

/**
 * A work order type.
 */
class ResCategory
