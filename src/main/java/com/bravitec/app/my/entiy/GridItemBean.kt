package com.bravitec.app.my.entiy

/**
 * A choice in the grid pickers; the first item of a section says whether the section is multi-choice.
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
    var isMultiChoice: Boolean = false
}
