package com.bravitec.app.my.entiy

/**
 * The home page's sections: the service entries, the brands, the slogans (a name, a text and an
 * icon each) and the footer's text.
 */
class ResHomeInfo {
    var serviceList: List<ResPersonalCenterMenu>? = null
    var brandList: List<ResBrandInfo>? = null
    var sloganList: List<ResStoreService>? = null
    var footerText: String? = null
}
