package com.bravitec.app.my.entiy

/**
 * A store's reservation settings: the activity that a viewing appointment is booked under.
 */
class ResReservationConfig {
    var activityCode: String? = null
}
