/*
 * Describes a booked store visit, with its store, date, remark and visitor, and is Serializable so
 * it can travel in an Intent.
 */
package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A store appointment.
 */
class ResAppointInfo : Serializable {
    var reservationCode: String? = null
    var storeCode: String? = null
    var storeName: String? = null
    var address: String? = null
    var appointmentDate: String? = null
    var appointmentRemark: String? = null
    var visitorName: String? = null
    var visitorPhone: String? = null
}
