package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * An emergency contact handed to the edit screen.
 */
class EmergencyContactInfo : Serializable {
    /** Set once the contact is stored; empty for a new one. */
    var code: String? = null
    var name: String? = null
    var mobile: String? = null
    /** The relation's code (RelationEntiy.relationCode) and its name. */
    var relation: String? = null
    var relationName: String? = null
}
