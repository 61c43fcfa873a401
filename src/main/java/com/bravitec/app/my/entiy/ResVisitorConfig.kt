package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The visitor invite prompt tips, the place visitors come to and the durations an invitation may last (hours).
 */
class ResVisitorConfig : Serializable {
    var promptTips: String? = null
    var address: String? = null
    var durationList: List<String>? = null
}
