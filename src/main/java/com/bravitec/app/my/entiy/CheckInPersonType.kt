package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The kind of check-in person the edit screen shows.
 */
class CheckInPersonType : Serializable
