package com.bravitec.app.my.entiy

/**
 * A feedback to send; files go as "photos".
 */
class ReqFeedBack {
    var phoneNumber: String? = null
    var content: String? = null
    var files: String? = null
    var storeId: String? = null
    var type: String? = null
}
