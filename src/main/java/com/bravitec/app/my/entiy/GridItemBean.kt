package com.bravitec.app.my.entiy

/**
 * A choice in the grid pickers.
 */
class GridItemBean {
    var id: Int = 0
    var type: Int = 0
    var name: String? = null
    var title: String? = null
    var tag: String? = null
    var isChoice: Boolean = false
    var isAllChoice: Boolean = false
    var isDisabled: Boolean = false
}
