/*
 * Binds a layout whose only view is its root RecyclerView, stored by the superclass, with no ids,
 * includes or variables. Construction maps that single view, registers the binding on it and marks
 * it dirty; a pass only clears the mark.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerViewBinding extends DiscountFragmentBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both tables are null because the root is the only view: mapBindings needs just slot 0, hence
     * the length of 1 below.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root is the superclass's discountList field, so its tag is cleared through that
        // field.
        this.discountList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * One bit, 0x1, meaning a full rebind; it starts at -1 until the constructor's invalidateAll
     * sets 0x1.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag that hasPendingBindings reads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
