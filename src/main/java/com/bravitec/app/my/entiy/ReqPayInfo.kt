/*
 * Gathers every input of a payment request into mutable fields, most of them nullable, and is
 * Serializable, so it can be put into an Intent or Bundle.
 */
package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * What to pay: payBusiness is "bill", "checkout", "bookOrder", "vip" or "energyMerge".
 */
class ReqPayInfo : Serializable {
    var scanBill: Boolean = false
    var payBusiness: String? = null
    var billType: String? = null
    var billCodeStr: String? = null
    var contractCode: String? = null
    var couponSignCodeStr: String? = null
    var storeCode: String? = null
    var payAmount: String? = null
    var bookOrderBillCode: String? = null
    /**
     * payChannelId and payTypeId have the same names and types as in ResPayment, a store's payment
     * channel.
     */
    var payChannelId: Int = 0
    var payTypeId: String? = null
    var socialId: String? = null
    var levelId: String? = null
    var oaNo: String? = null
    var originalPayAmount: String? = null
    var payStoreCode: String? = null
    var energyChildList: List<Any>? = null
    var couponAmount: String? = null
}
