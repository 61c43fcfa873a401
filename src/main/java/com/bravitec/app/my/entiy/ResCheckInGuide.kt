package com.bravitec.app.my.entiy

/**
 * A step of the check-in guide.
 */
class ResCheckInGuide
