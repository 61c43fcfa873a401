package com.bravitec.app.my.entiy

/**
 * An enterprise contract to sign.
 */
class ResSignContractInfo {
    var contractCode: String? = null
    var contractBookCode: String? = null
    var enterpriseName: String? = null
    var signer: String? = null
    var certNo: String? = null
    var mobile: String? = null
    /** The signer's gender, which the beds offered must suit. */
    var gender: String? = null
    var storeCode: String? = null
    var storeName: String? = null
    var startTime: String? = null
    var endTime: String? = null
}
