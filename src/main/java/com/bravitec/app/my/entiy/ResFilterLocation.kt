package com.bravitec.app.my.entiy

import com.bravitec.app.view.filter.base.FilterItem

/**
 * An entry of a filter popup (a district, an area, a rent range...), with the entries under it.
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
