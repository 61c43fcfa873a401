package com.bravitec.app.my.entiy

/**
 * A work order type.
 */
class ResCategory {
    var categoryCode: String? = null
    var categoryName: String? = null
}
