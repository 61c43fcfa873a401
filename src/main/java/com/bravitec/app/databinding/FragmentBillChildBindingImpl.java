package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * Binds fragment_bill_child: the root, the banner, empty and no-data views included under it, and 5
 * views found by id. It declares no variables, so executeBindings only runs the includes' bindings.
 */
public class FragmentBillChildBindingImpl extends FragmentBillChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 9 slots: the root at 0, the includes at 1 to 3, the views with ids at 4 to 8
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"recycler_item_bill_pay_banner", "booking_order_null", "layout_no_data"},
                new int[] {1, 2, 3},
                new int[] {R.layout.recycler_item_bill_pay_banner, R.layout.booking_order_null, R.layout.layout_no_data});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.swipeRefresh, 6);
        viewsWithIds.put(R.id.emptyText, 7);
        viewsWithIds.put(R.id.countText, 8);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public FragmentBillChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FragmentBillChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AbstractBannerItemBinding) bindings[1]
                , (RelativeLayout) bindings[4]
                , (BookingOrderNullBinding) bindings[2]
                , (LayoutNoDataBinding) bindings[3]
                , (LoadMoreRecyclerView) bindings[5]
                , (CustomSwipeRefreshLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        root.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        header.invalidateAll();
        emptyLayout.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings() || emptyLayout.hasPendingBindings() || bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(header);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(bottomBar);
    }
}
