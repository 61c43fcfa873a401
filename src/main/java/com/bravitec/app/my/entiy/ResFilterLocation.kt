package com.bravitec.app.my.entiy

import com.bravitec.app.view.filter.base.FilterItem

/**
 * A place in the location filter (a district or area), with the places under it.
 */
class ResFilterLocation : FilterItem<ResFilterLocation>() {
    var dataName: String? = null
    var dataCode: String? = null
    private var selecteStatus = 0
    var childList: MutableList<ResFilterLocation> = ArrayList()

    override fun getId(): String? = dataCode

    override fun getItemName(): String? = dataName

    override fun getSelecteStatus(): Int = selecteStatus

    override fun setSelecteStatus(selecteStatus: Int) {
        this.selecteStatus = selecteStatus
    }

    override fun getChildLists(): MutableList<ResFilterLocation> = childList
}
