package com.bravitec.app.my.entiy

/**
 * The bill preview of a contract: every bill with its due date, amount and status, and the total
 * still to pay.
 */
class AliiBillEntity {
    var title: String? = null
    var totalAmount: String? = null
    var billList: List<PreviewBill>? = null

    /** One bill of the preview. */
    class PreviewBill {
        var billTitle: String? = null
        var payableDate: String? = null
        var amount: String? = null
        var statusName: String? = null
    }
}
