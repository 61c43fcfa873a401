/*
 * Wires a screen layout into the fields of ActivityBillPaidBinding. The layout has a root and one
 * nested ConstraintLayout, and each of these hosts an included layout; it also holds a
 * swipe-refresh container, a load-more list and a text view. The constructor resolves all seven
 * slots in one mapBindings pass, registers both included bindings as children and then marks
 * everything dirty. A long bitmask guarded by this object's monitor records what must be rebound:
 * 0x1 for the title include, 0x2 for the no-data include and 0x4 for a full refresh.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each handle this
 * bitmask and then forward to both included bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

public class ActivityDataListBinding extends ActivityBillPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout noDataLayout;

    static {
        // Seven slots: 0 is the root, 1 the nested layout, 2 and 3 the included bindings, and 4 to
        // 6 the views found by id. Slot 0 hosts layout_title_view in slot 3, and slot 1 hosts
        // layout_no_data in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{3}, new int[]{R.layout.layout_title_view});
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_second, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 0x4; any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityDataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every slot in one walk of the view tree before the private constructor sorts
        // the results into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids handled in
        // onFieldChange. The slot order of the casts must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
                , (LayoutNoDataBinding) bindings[2]
                , (LoadMoreRecyclerView) bindings[6]
                , (CustomSwipeRefreshLayout) bindings[5]
                , (TextView) bindings[4]
                , (LayoutTitleViewBinding) bindings[3]
        );
        // Registering each include as a contained binding ties it to this binding's rebind cycle.
        this.setContainedBinding(this.layoutState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that the view carried for mapping, now that its reference is held.
        this.rootLayout.setTag(null);
        this.noDataLayout = (ConstraintLayout) bindings[1];
        this.noDataLayout.setTag(null);
        this.setContainedBinding(this.paidHead2);
        this.setRootTag(root);
        // Leaves the flags at 0x4 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but the lock is released before the included bindings
        // are asked, so their locks are never taken while this one is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        if (paidHead2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced; for example, flags of 0x3
            // become 0x4.
            mDirtyFlags = 4L;
        }
        layoutState.invalidateAll();
        paidHead2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the no-data include. Any other id returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((LayoutTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludedNoData((LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(LayoutTitleViewBinding Included, int fieldId) {
        // Only fieldId 0 sets the bit. For example, flags of 0x0 become 0x1, and a later no-data
        // change makes them 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedNoData(LayoutNoDataBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-aware observation inside them follows
        // this binding's owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
        paidHead2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of its own is written here; the pass only flushes both included bindings.
        executeBindingsOn(layoutState);
        executeBindingsOn(paidHead2);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Keeps no variables: every id is reported as set, and the value is not stored.
        return variableSet;
    }
}
