package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A check-in person handed to the edit screen.
 */
class CheckInPersonInfoBean : Serializable {
    var name: String? = null
    var certNo: String? = null
    var mobile: String? = null
    var gender: String? = null
}
