package com.bravitec.app.my.entiy

/**
 * The member centre configuration: its menu entries (the member's services).
 */
class MemberConfigEntiy {
    var menuList: List<ResPersonalCenterMenu>? = null
}
