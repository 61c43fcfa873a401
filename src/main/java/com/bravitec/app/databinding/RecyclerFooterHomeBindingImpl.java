/*
 * mapBindings fills a two-slot array, the root at 0 and the footer text at 1, and the private
 * constructor hands slot 1 to the base class as a TextView. invalidateAll, hasPendingBindings and
 * executeBindings share one dirtyFlags value under the instance lock: it is set to 1, tested
 * against 0, and cleared.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds recycler_footer_home, the home list's footer: its text. No variables or includes.
 */
public class RecyclerFooterHomeBindingImpl extends RecyclerFooterHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow.
        viewsWithIds.put(R.id.footerText, 1);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll overwrites it with 1, so a
     * freshly built binding reports pending.
     */
    private long dirtyFlags = -1L;
    public RecyclerFooterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RecyclerFooterHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        // Drops the inflation tag from the root and stores this binding there.
        root.setTag(null);
        setRootTag(root);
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
            // A long read is not guaranteed atomic outside the lock, so it is taken under the same
            // monitor as the writes.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id yet keeps nothing.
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
