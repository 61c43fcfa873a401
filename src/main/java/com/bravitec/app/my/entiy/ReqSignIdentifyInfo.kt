/*
 * Carries the signer's identity, mobile, reservation and contract codes, one emergency contact and
 * the codes of the uploaded certificate photos as one request.
 */
package com.bravitec.app.my.entiy

/**
 * The signing person's identity.
 */
class ReqSignIdentifyInfo {
    var address: String? = null
    var certNo: String? = null
    var gender: String? = null
    var name: String? = null
    var mobile: String? = null
    var reservationCode: String? = null
    var contractPersonCode: String? = null
    /**
     * A single emergency contact goes as three flat fields, unlike the emergencyContactList of
     * SignPersonInfo.
     */
    var emergencyContactMobile: String? = null
    var emergencyContactName: String? = null
    var emergencyContactRelation: String? = null
    var certFileDTO: CertFile? = null

    /** The uploaded certificate photos. */
    class CertFile {
        var frontCode: String? = null
        var behindCode: String? = null
        var faceCode: String? = null
    }
}
