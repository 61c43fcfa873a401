package com.bravitec.app.my.entiy

/**
 * A contract found back by identity.
 */
class ResContractFindInfo {
    /** Retrieves the contracts found (memberInfo/v1/retrieveContract). */
    var retrieveCode: String? = null
    /** The mobile number the contracts were signed under. */
    var mobile: String? = null
    var roomList: List<String>? = null
}
