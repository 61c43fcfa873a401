/*
 * Concrete binding for include_top_bar, mapping just the root view and following the dirty-flag
 * cycle with nothing to bind. The constructor maps one slot, tags the root and queues a rebind,
 * and each rebind only clears the flag.
 */
package com.bravitec.app.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
/**
 * Binds include_top_bar, the renting tab's top bar: its root only.
 */
public class IncludeTopBarBindingImpl extends IncludeTopBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the layout has no views with ids to look up.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    public IncludeTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root alone; the array is not used after construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private IncludeTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and 0 observable fields go to the superclass.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; the pass is deferred through requestRebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from -1 at creation until a pass resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting is the whole pass, since nothing is bound.
            dirtyFlags = 0;
        }
    }
}
