/*
 * Binds a store and room card whose root is a ShadowLayout holding a btnChange ConstraintLayout
 * and the room, store, changeText and tag TextViews. The five child views come from the id map and
 * go to the superclass; the root stays here. With no includes or expressions, mDirtyFlags only
 * marks a pending invalidation, and executeBindings just clears it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.bravitec.app.R;

public class StoreRoomBinding extends ViewContractChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the five views with ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ShadowLayout shadowLayout;

    public StoreRoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (changeText) is
        // passed before slots 2 and 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        this.shadowLayout = (ShadowLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it to find the root.
        this.shadowLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 1);
        sViewsWithIds.put(R.id.room, 2);
        sViewsWithIds.put(R.id.store, 3);
        sViewsWithIds.put(R.id.changeText, 4);
        sViewsWithIds.put(R.id.tag, 5);
    }
}
