package com.bravitec.app.my.entiy

/**
 * The bills to show: scanned codes alone, or codes with their store and contract.
 */
class ReqBillDetail(var billCodes: List<String>, var isMergeBill: Boolean) {
    var storeCode: String? = null
    var contractCode: String? = null

    constructor(storeCode: String?, contractCode: String?, billCodes: List<String>, isMergeBill: Boolean) :
            this(billCodes, isMergeBill) {
        this.storeCode = storeCode
        this.contractCode = contractCode
    }
}
