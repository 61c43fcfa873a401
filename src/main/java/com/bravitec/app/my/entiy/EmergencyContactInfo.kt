package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * An emergency contact handed to the edit screen.
 */
class EmergencyContactInfo : Serializable
