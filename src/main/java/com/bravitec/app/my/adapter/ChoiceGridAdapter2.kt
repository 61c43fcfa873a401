/*
 * Manages single- or multi-choice selection in a grid split into sections, where each item with a
 * non-zero type starts a section that runs to the next one. The section's first item sets the mode
 * through isMultiChoice, and isAllChoice marks an item that stands for the whole section.
 * chooseItem finds the section around a tapped position, changes the isChoice flags in place and
 * refreshes the affected rows. updateDisabledState and findChosenItem read and change the same
 * flags. Subclasses fill items through submitData.
 */
package com.bravitec.app.my.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.my.entiy.GridItemBean

/**
 * Grid adapter whose items are grouped into sections; an item with a non-zero type starts a section.
 */
abstract class ChoiceGridAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are read and changed in place, so flag changes persist until the list is replaced.
     */
    var items: List<GridItemBean> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun chooseItem(position: Int) {
        // Section bounds: nearest non-zero type at or before position, up to the next non-zero type
        var chooseTypeBeanPositionStart = 0
        // Start falls back to 0 when no non-zero type is found. For types [1,0,0,2,0] and position
        // 2, start is 0 and end is 3.
        for (i in position downTo 0) {
            if (items[i].type != 0) {
                chooseTypeBeanPositionStart = i
                break
            }
        }

        var chooseTypeBeanPositionEnd = items.size
        for (i in position + 1 until items.size) {
            if (items[i].type != 0) {
                chooseTypeBeanPositionEnd = i
                break
            }

        }

        if (chooseTypeBeanPositionEnd > chooseTypeBeanPositionStart) {
            if (!items[chooseTypeBeanPositionStart].isMultiChoice) {
                var oldPosition: Int = 0
                // Single-choice mode clears the first chosen item in the section. If none is
                // chosen, oldPosition stays 0 and row 0 is refreshed.
                for (i in chooseTypeBeanPositionStart until chooseTypeBeanPositionEnd) {
                    if (items[i].isChoice) {
                        oldPosition = i
                        items[oldPosition].isChoice = false
                        break
                    }
                }
                notifyItemChanged(oldPosition)
                items[position].isChoice = true
                notifyItemChanged(position)
            } else {
                // In multi-choice mode, tapping an ordinary item clears the section's first
                // all-choice item and adds the tapped item. A tapped item that is already chosen
                // stays chosen.
                if (!items[position].isAllChoice) {
                    for (i in chooseTypeBeanPositionStart until chooseTypeBeanPositionEnd) {
                        if (items[i].isAllChoice) {
                            items[i].isChoice = false
                            notifyItemChanged(i)
                            break
                        }
                    }
                    items[position].isChoice = true
                    notifyItemChanged(position)

                } else {
                    // Tapping the all-choice item clears the whole section and then selects only
                    // that item. The full refresh covers every row that was cleared.
                    for (i in chooseTypeBeanPositionStart until chooseTypeBeanPositionEnd) {
                        items[i].isChoice = false
                    }
                    items[position].isChoice = true
                    notifyDataSetChanged()
                }
            }
        }

    }

    fun updateDisabledState(id: Int) {
        items.forEach {
            it.isDisabled = it.tag == "payType" && it.id > id
            //同时更新choiceState
            if (it.id > id) {
                it.isChoice = false
            }
        }
        // When no item is left chosen, the item at index 1 is chosen.
        if (items.filter { it.isChoice }.isEmpty()) {
            items[1].isChoice = true
        }
        this.notifyDataSetChanged()
    }

    abstract fun submitData(data: List<GridItemBean>)

    fun findChosenItem(type: Int): GridItemBean? {
        // If no item has the given type, indexOfFirst gives -1, which becomes 0, so the section at
        // the start of the list is searched.
        var start = items.indexOfFirst { it.type == type }.coerceAtLeast(0)

        var end = items.size
        for (i in start + 1 until end) {
            if (items[i].type != 0) {
                end = i
                break
            }
        }

        // Returns the first chosen item in the section, or null if none is chosen.
        for (i in start until end) {
            if (items[i].isChoice) return items[i]
        }
        return null
    }

}
