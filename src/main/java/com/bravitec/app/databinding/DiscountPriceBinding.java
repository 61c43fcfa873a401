/*
 * Maps a price row into the fields of RecyclerCommonDiscountPrice1Binding. The row has a
 * ConstraintLayout root and five text views. With no includes, variables or observed fields, its
 * only state is a one-bit dirty flag: invalidateAll sets it to 1, and executeBindings clears it
 * without touching any view.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class DiscountPriceBinding extends RecyclerCommonDiscountPrice1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots: 0 is the root, then 1 tag, 2 discountPriceHint, 3 discountPrice, 4 rmb and 5
        // unit. The mapBindings size of 6 must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.discountPriceHint, 2);
        sViewsWithIds.put(R.id.discountPrice, 3);
        sViewsWithIds.put(R.id.rmb, 4);
        sViewsWithIds.put(R.id.unit, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1; any non-zero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public DiscountPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiscountPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as slots 3, 2, 4, 1, 5, which is discountPrice, discountPriceHint, rmb,
        // tag, unit. This is the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag once the reference is held.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables: every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
