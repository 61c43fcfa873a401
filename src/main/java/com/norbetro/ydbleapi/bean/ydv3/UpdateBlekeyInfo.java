/*
 * Groups the key ids, an operation code and a permission for one key update, with a getter and a
 * setter for each.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.YDPermission;
import java.util.List;

/**
 * Which keys to update and how.
 */
public class UpdateBlekeyInfo {
    private List<Integer> ids;
    private int operation;
    private YDPermission permission;

    public List<Integer> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }
}
