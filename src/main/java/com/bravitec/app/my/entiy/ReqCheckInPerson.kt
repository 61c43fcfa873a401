/*
 * Gathers a check-in person's identity, contact, relation code and contract codes into one
 * request, with the codes of the uploaded certificate photos nested in CertFile.
 */
package com.bravitec.app.my.entiy

/**
 * A check-in person to add or change.
 */
class ReqCheckInPerson {
    var certFileDTO: CertFile? = null
    var certNo: String? = null
    var certType: String? = null
    var contractPersonCode: String? = null
    var contractPersonTenantCode: String? = null
    var gender: String? = null
    var mobile: String? = null
    var name: String? = null
    var typeCode: String? = null

    /** The uploaded certificate photos. */
    class CertFile {
        var frontCode: String? = null
        var behindCode: String? = null
        var faceCode: String? = null
    }
}
