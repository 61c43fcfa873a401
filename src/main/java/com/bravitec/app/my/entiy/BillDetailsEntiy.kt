package com.bravitec.app.my.entiy

/**
 * A bill (or merged bills) with its item groups; orderStatus 40 means settled.
 */
class BillDetailsEntiy {
    var billTitle: String? = null
    var orderStatusName: String? = null
    var orderStatus: Int = 0
    var billPeriod: String? = null
    var storeCode: String? = null
    var contractCode: String? = null
    var payableDate: String? = null
    var consumerPaymentRecordDetailVoList: List<BillItem>? = null
    var billTotalItem: List<BillItem>? = null
    var billDetailList: List<BillItem>? = null
    var useCouponItem: List<BillItem>? = null
    var beOverdueItem: List<BillItem>? = null
    var payablePaidItem: List<BillItem>? = null
    var unPaidAmountTotal: Double = 0.0
    var canBatchPay: Boolean = false
    var batchPayAmount: Int = 0
    var payFlag: Boolean = false
    var footTips: String? = null
    var payButtonDesc: String? = null
    var bookOrderBillCode: String? = null

    /**
     * One line of a bill's item groups, drawn by the bill item views: a name and an amount, with
     * the period, payment time or status that some groups show.
     */
    class BillItem {
        var itemName: String? = null
        var amount: String? = null
        var billPeriod: String? = null
        var payTime: String? = null
        var statusName: String? = null
    }
}
