package com.bravitec.app.my.entiy

/**
 * A contract's delivery (hand-over) details.
 */
class ResContractDeliver {
    /** 1 once the tenant has confirmed the hand-over. */
    var confirmFlag: Int = 0
    var energyList: List<Energy>? = null
    var goodsList: List<Goods>? = null

    /** A meter read at the hand-over. */
    class Energy {
        var subjectName: String? = null
        var initialReadings: String? = null
        var endReadings: String? = null
    }

    /** Goods handed over with the room. */
    class Goods {
        var goodsName: String? = null
        var count: Int = 0
        var price: String? = null
    }
}
