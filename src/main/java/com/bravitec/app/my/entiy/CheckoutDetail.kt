package com.bravitec.app.my.entiy

/**
 * A check-out's refund detail: the order and, once given, the bank account to refund to.
 */
class CheckoutDetail {
    var checkoutRefundDetailBank: RefundBank? = null
    var refundOrderCode: String? = null
    var contractCode: String? = null
    var sourceCode: String? = null
    var checkoutDate: String? = null
    /** What is refunded to the tenant; negative when the tenant owes the balance. */
    var refundAmount: String? = null
    var itemList: List<Item>? = null
    /** A settled charge or credit. */
    class Item {
        var itemName: String? = null
        var amount: String? = null
    }

    /** The bank account a refund goes to. */
    class RefundBank {
        var accountBankCode: String? = null
        var cardBing: String? = null
        var accountBankName: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var accountSubBankName: String? = null
        var provinceName: String? = null
        var cityName: String? = null
    }
}
