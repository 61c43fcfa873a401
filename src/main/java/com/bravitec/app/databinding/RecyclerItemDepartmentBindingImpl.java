/*
 * mapBindings builds a three-slot array with the root at 0, nameText at 1 and rootLayout at 2. The
 * private constructor casts slot 1 to a TextView and slot 2 to a ConstraintLayout for the base
 * class. dirtyFlags is shared under the instance lock: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0.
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

/**
 * Binds recycler_item_department: the root, 2 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class RecyclerItemDepartmentBindingImpl extends RecyclerItemDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 feeds the TextView cast and slot 2 the ConstraintLayout cast.
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.rootLayout, 2);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerItemDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests a rebind as the last construction step.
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, as nothing is bound.
            dirtyFlags = 0;
        }
    }
}
