/*
 * Abstract filter-tree node with id, name, an int selection status (1 selected, 0 cleared in the
 * location popup) and typed children; sort key and title default to null, multi-select to false.
 */
package com.bravitec.app.view.filter.base;

import java.util.List;

public abstract class FilterItem<T extends FilterItem> {
    public abstract String getId();

    public abstract String getItemName();

    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int selecteStatus);

    public abstract List<T> getChildLists();
    public String getSortKey(){
        return null;
    }
    public String getSortTitle(){
        return null;
    }

    public boolean isCanMulSelect() {
        return false;
    }
}
