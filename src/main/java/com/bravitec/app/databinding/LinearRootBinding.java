/*
 * Binds a layout that consists of a single LinearLayout with no mapped ids and no includes.
 * mapBindings fills a one-slot array with the root, which is the only view passed to the
 * superclass. The dirtyBits flag, guarded by the instance lock, tracks only whether a rebind was
 * requested.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearRootBinding extends com.bravitec.app.databinding.IncludeEmailSendSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Both tables are null, so nothing beyond the root in slot 0 is collected.
        VIEWS_WITH_IDS = null;
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public LinearRootBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private LinearRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tag on the superclass's container view before setRootTag stores this binding
        // on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There is nothing to bind; clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
