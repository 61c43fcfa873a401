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
}
