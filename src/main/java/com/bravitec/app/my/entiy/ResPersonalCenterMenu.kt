/*
 * Menu-entry record; text fields default to null, integer fields to zero.
 */
package com.bravitec.app.my.entiy

class ResPersonalCenterMenu() {
    var groupId = 0
    var menuName: String? = null
    var iconUrl: String? = null
    var schemeUrl: String? = null
    var murl: String? = null
    var iconRes: Int = 0
    var enterFlag: Int = 0
    var tips: String? = null
    var showRedPointFlag: Int = 0

    /**
     * Sets only name, icon resource and scheme URL; everything else keeps its default.
     */
    constructor(menuName: String?, iconRes: Int, schemeUrl: String?) : this() {
        this.menuName = menuName
        this.iconRes = iconRes
        this.schemeUrl = schemeUrl
    }

}
