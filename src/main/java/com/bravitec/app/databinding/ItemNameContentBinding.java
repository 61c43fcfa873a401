/*
 * Binds an item layout of four TextViews and a LinearLayout under a RelativeLayout root.
 * mapBindings fills six slots from the static id table, and the constructor passes the root (slot
 * 0) and slots 1 to 5 straight to the superclass. There are no variables or observed fields, so
 * dirtyBits only marks that a rebind was asked for: invalidateAll sets it and executeBindings
 * clears it, both under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ItemNameContentBinding extends com.bravitec.app.databinding.ItemBillModule1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot numbers choose array entries. For example, item_child in slot 5 is cast to
        // LinearLayout and becomes the first constructor argument, while item_name in slot 1
        // becomes the fifth.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_name, 1);
        VIEWS_WITH_IDS.put(R.id.item_content, 2);
        VIEWS_WITH_IDS.put(R.id.item_name_small, 3);
        VIEWS_WITH_IDS.put(R.id.item_content_small, 4);
        VIEWS_WITH_IDS.put(R.id.item_child, 5);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public ItemNameContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemNameContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag on the superclass's itemLayout view; setRootTag then marks the root as
        // belonging to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x1 and asks for a rebind; the rebind itself only clears
            // the flag.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
