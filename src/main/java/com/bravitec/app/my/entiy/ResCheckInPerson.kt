package com.bravitec.app.my.entiy

/**
 * The result of changing a check-in person.
 */
class ResCheckInPerson {
    var contractPersonTenantCode: String? = null
}
