package com.bravitec.app.my.entiy

/**
 * The kind of check-in person the edit screen shows: the check-in person or an emergency contact.
 */
enum class CheckInPersonType {
    CHECK_IN_PERSON, EMERGENCY_CONTACT
}
