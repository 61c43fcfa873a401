package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The signed-in member as login and the member endpoints return it; LoginInfoSaver stores it.
 */
class UserInfoNew : Serializable {
    var accessToken: String? = null
    var memberId: String? = null
    var mobile: String? = null
    var status: Int = 0
    var name: String? = null
    var gender: String? = null
    var address: String? = null
    var birthday: String? = null
    var headImagesUrl: String? = null
    var contractPersonCode: String? = null
    /** The member centre's version (1 or 2) that the settings screen shows and switches. */
    var version: Int = 0
    /** The ID number the member was certified with; empty until certified. */
    var certNo: String? = null
    /** 1 once the member is certified by real name. */
    var certificationFlag: Int = 0
    /** The member's current lease (its contract code), its store and room, and what the lease and store allow. */
    var contractCode: String? = null
    var storeCode: String? = null
    var storeName: String? = null
    var storeImgUrl: String? = null
    var roomNo: String? = null
    var tenantCountLimit: Int = 0
    var canRecharge: Boolean = false
    /** Whether the lease is a company's (企业). */
    var companyCustomerFlag: Boolean = false
    /** Whether a lease waits for the member's signature. */
    var signContractFlag: Boolean = false
}
