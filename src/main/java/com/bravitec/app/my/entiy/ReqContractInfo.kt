/*
 * Collects an enterprise check-in's bed, room, contract and booking codes, sign code, store, stay
 * dates and department into one request.
 */
package com.bravitec.app.my.entiy

/**
 * An enterprise check-in to save.
 */
class ReqContractInfo {
    var bedCode: String? = null
    var contractBookCode: String? = null
    var contractCode: String? = null
    var roomNo: String? = null
    var endTime: String? = null
    var signCode: String? = null
    var startTime: String? = null
    var storeCode: String? = null
    var departmentId: String? = null
    var departmentName: String? = null
}
