/*
 * Wraps the inflated recycler_store_room_type tree: four TextViews, three ConstraintLayouts and a
 * nested RecyclerView. The public constructor lets mapBindings fill a nine-slot array, and the
 * private one casts slots 1 to 8 in the order the parent constructor takes them. invalidateAll
 * schedules a rebind, executeBindings clears the flag, and nothing else is bound.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.R;

/**
 * Binds recycler_store_room_type: the root at slot 0 and 8 views found by id. It declares no
 * variables, so executeBindings only clears the flags.
 */
public class RecyclerStoreRoomTypeBindingImpl extends RecyclerStoreRoomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts below. Slots 2, 3 and 8 are ConstraintLayouts and
        // slot 7 is the RecyclerView.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.typeLayout, 2);
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.sizeText, 4);
        sViewsWithIds.put(R.id.areaText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.roomRecyclerView, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
    }

    private long mDirtyFlags = -1L;

    public RecyclerStoreRoomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerStoreRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[8]);
        // Stores this binding on the root view so binding lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0 outright because no other bit exists.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has cleared the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this reports no change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
