package com.bravitec.app.my.entiy

/**
 * A brand's details.
 */
class ResBrandInfo
