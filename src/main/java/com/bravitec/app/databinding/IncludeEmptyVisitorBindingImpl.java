/*
 * Binds the visitor empty-state layout's root LinearLayout and keeps the standard one-bit dirty
 * flag. Construction maps two slots, casts slot 1 and queues one rebind. Each rebind only clears
 * the flag, because the binding has no variables or observed fields.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds include_empty_visitor: the empty-list view.
 */
public class IncludeEmptyVisitorBindingImpl extends IncludeEmptyVisitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // rootLayout is slot 1, which the private constructor casts to LinearLayout.
        viewsWithIds.put(R.id.rootLayout, 1);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until the first pass clears it; only bit
     * 0 is set later.
     */
    private long dirtyFlags = -1L;

    public IncludeEmptyVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is rootLayout, null if that id is missing from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private IncludeEmptyVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        // After mapping the tag is cleared, and setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment suffices because bit 0 is the only flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass resets the flag and writes to no view.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
