/*
 * Turns the inflated activity_all_service tree into typed fields and drives the rebinding of the
 * included title bar. The static tables tell mapBindings which of 4 slots gets each view or
 * include. The constructor casts those slots into the superclass fields, links the include and
 * queues a first pass. Each later pass clears this binding's flag, then runs the title bar's
 * bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Binds activity_all_service: the included title bar, the header text and the service list.
 */
public class ActivityAllServiceBindingImpl extends ActivityAllServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The title bar include under the root goes to slot 3, after the two views with ids at
        // slots 1 and 2.
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {3}, new int[] {R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.textView, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1L;

    public ActivityAllServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityAllServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (ViewCommonTitleBarBinding) bindings[3]);
        // Clears the layout tag that mapBindings read off the root; setRootTag then stores this
        // binding on the root view.
        root.setTag(null);
        // Links the title bar so that its rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a flag set after this point stays pending for
            // the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
