package com.bravitec.app.my.entiy

/**
 * A bottom menu entry.
 */
class ResMenuInfo
