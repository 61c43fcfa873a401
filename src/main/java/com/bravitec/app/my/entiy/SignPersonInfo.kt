package com.bravitec.app.my.entiy

/**
 * The signing person's real-name details.
 */
class SignPersonInfo {
    var name: String? = null
    var certNo: String? = null
    var gender: String? = null
    var mobile: String? = null
    var address: String? = null
    var emergencyContactList: List<EmergencyContactInfo>? = null
    /** The co-tenants living with the renter. */
    var fellowResidentsList: List<FellowResidentsListBean>? = null
}
