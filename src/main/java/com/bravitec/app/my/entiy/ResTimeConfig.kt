package com.bravitec.app.my.entiy

/**
 * A work order's time configuration: the visit times that may be booked.
 */
class ResTimeConfig {
    var timeList: List<String>? = null
}
