package com.bravitec.app.my.entiy

/**
 * A step of the check-in guide; finishFlag 1 is done.
 */
class ResCheckInGuide {
    var stepName: String? = null
    var stepDesc: String? = null
    var finishFlag: Int = 0
}
