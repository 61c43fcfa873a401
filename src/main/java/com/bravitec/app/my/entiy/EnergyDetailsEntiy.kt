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
    /** Whether this account can be recharged (the recharge button shows). */
    var isRecharge: Boolean = false

    /**
     * One recharge or consumption record; yearMonth groups them by month. A consumption shows its
     * month and amount; a recharge its title, amount, time and the balance after it.
     */
    class DetailItem {
        var yearMonth: String? = null
        var amount: String? = null
        var title: String? = null
        var createTime: String? = null
        var afterBalance: String? = null
    }
}
