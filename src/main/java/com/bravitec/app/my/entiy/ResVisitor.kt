/*
 * Describes one invited visitor, with the invitation's time window and a status name, and is
 * Serializable so it can travel in an Intent.
 */
package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A visitor invited by the member.
 */
class ResVisitor : Serializable {
    var contractPersonVisitorCode: String? = null
    var visitorName: String? = null
    var visitorPhone: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var statusName: String? = null
}
