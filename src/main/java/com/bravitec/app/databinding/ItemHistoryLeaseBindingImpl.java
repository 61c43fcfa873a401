/*
 * Gives the item_history_lease row typed access to its name, status and date texts, lease and
 * arrow icons and content layout. The public constructor asks mapBindings for a seven-slot array
 * keyed by the static id map, and the private constructor casts slots 1 to 6 in the order the base
 * class expects. A single dirtyFlags value, read and written under the instance lock, records
 * whether a rebind is pending; since nothing is bound, running the rebind just resets it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds item_history_lease: the root, 6 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class ItemHistoryLeaseBindingImpl extends ItemHistoryLeaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.leaseIcon, 2);
        viewsWithIds.put(R.id.statusText, 3);
        viewsWithIds.put(R.id.arrowIcon, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.dateText, 6);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ItemHistoryLeaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemHistoryLeaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Comes last, so the views are assigned before a rebind is scheduled.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
