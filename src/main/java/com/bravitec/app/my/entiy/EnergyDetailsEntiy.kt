package com.bravitec.app.my.entiy

/**
 * An energy account's recharge and consumption records.
 */
class EnergyDetailsEntiy {
    var energyRechargeDetailList: List<DetailItem>? = null
    var energyConsumerDetailList: List<DetailItem>? = null
    var priceUnitDesc: String? = null
    var tips: String? = null
    var markShowFlag: Boolean = false
    var titleName: String? = null
    var accountSubjectName: String? = null
    var balanceAmount: String? = null

    /** One recharge or consumption record; yearMonth groups them by month. */
    class DetailItem {
        var yearMonth: String? = null
    }
}
