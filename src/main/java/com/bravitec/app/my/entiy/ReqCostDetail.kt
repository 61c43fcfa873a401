package com.bravitec.app.my.entiy

/**
 * The bed whose check-in expenses to list.
 */
class ReqCostDetail {
    var bedCode: String? = null
    var contractBookCode: String? = null
    var contractCode: String? = null
    var roomNo: String? = null
}
