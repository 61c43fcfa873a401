package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A store appointment.
 */
class ResAppointInfo : Serializable
