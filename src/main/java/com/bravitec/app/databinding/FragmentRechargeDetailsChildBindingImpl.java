/*
 * Binds one meter's recharge records: the header include, the list and its refresh layout, with no
 * variables. mapBindings fills a four-slot array: the root in slot 0, the energy_recharge_details
 * include in slot 1, then the list and the refresh layout. The constructor registers includedView
 * as a contained binding. After that, each invalidate, pending check and binding pass here also
 * reaches the header's binding, which is EnergyRechargeDetailsBindingImpl when the library builds
 * it from that layout.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * Binds fragment_recharge_details_child, one meter's recharge records: the list, its refresh
 * layout and the header include. No variables.
 */
public class FragmentRechargeDetailsChildBindingImpl extends FragmentRechargeDetailsChildBinding {
    /**
     * Assigned in the static block once the object exists to register the include on.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // 4 matches the array size given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"energy_recharge_details"}, new int[] {1},
                new int[] {R.layout.energy_recharge_details});
        // Slot 1 is the include, so the two views take slots 2 and 3.
        viewsWithIds.put(R.id.loadMoreRecyclerView, 2);
        viewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }
    private long dirtyFlags = -1L;
    public FragmentRechargeDetailsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root + include + two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentRechargeDetailsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot; slot 1 is cast to the header's binding type, not to a view.
        super(bindingComponent, root, 1
                , (EnergyRechargeDetailsBinding) bindings[1]
                , (LoadMoreRecyclerView) bindings[2]
                , (CustomSwipeRefreshLayout) bindings[3]
                );
        // Makes the header's binding part of this one before invalidateAll uses includedView.
        setContainedBinding(includedView);
        root.setTag(null);
        setRootTag(root);
        // Called after includedView is set, since invalidateAll calls it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Without this, the header's first binding pass would not be requested by the parent.
        includedView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding or the header's binding is dirty.
        return includedView.hasPendingBindings();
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
        // The header's bindings run inside this pass, after this binding's flags are cleared.
        executeBindingsOn(includedView);
    }
}
