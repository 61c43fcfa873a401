package com.bravitec.app.my.entiy

/**
 * The member centre configuration: its menu entries.
 */
class MemberConfigEntiy {
    var contractPersonCode: String? = null
    var menuList: List<ResPersonalCenterMenu>? = null
}
