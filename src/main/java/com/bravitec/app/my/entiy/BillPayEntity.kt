package com.bravitec.app.my.entiy

import com.bravitec.app.view.ad.bean.AdInfo

/**
 * One bill in the paid/unpaid bill lists; adInfo is an optional banner shown with it.
 */
class BillPayEntity {
    var adInfo: AdInfo? = null
    var billCode: String? = null
    var billTitle: String? = null
    var billPaymentStatusName: String? = null
    var unPayDesc: String? = null
    var reletExchangeBillDesc: String? = null
    var unPayPrice: String? = null
    var unPayPrefixDesc: String? = null
    var payFlag: Boolean = false
    var defaultHookFlag: Boolean = false
}
