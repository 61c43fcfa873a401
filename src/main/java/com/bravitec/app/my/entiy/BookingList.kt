package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A reservation in the member's booking list.
 */
class BookingList : Serializable {
    var reservationCode: String? = null
}
