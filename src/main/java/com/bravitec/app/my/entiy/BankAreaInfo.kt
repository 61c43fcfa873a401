package com.bravitec.app.my.entiy

/**
 * Bank areas for a refund account.
 */
class BankAreaInfo {
    var provinceList: List<Province>? = null

    /** A province and its cities. */
    class Province {
        var provinceName: String? = null
        var cityList: List<String>? = null
    }
}
