package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A store appointment to make.
 */
class ReqAppointInfo : Serializable {
    var activityCode: String? = null
    var appointmentDate: String? = null
    var appointmentRemark: String? = null
    var storeCode: String? = null
    /** Shown on the appointment screen; not sent. */
    var storeName: String? = null
    var smsCode: String? = null
    var visitorName: String? = null
    var visitorPhone: String? = null
    var visitorSex: String? = null
}
