/*
 * Binds one page of bills: the list, its refresh layout, two texts, a container and three included
 * layouts, with no variables of its own. mapBindings fills a nine-slot array in which slots 1, 3
 * and 4 hold the included bindings and the other slots hold views. The constructor registers the
 * three includes as contained bindings, so each invalidate, pending check and binding pass here
 * also reaches them. dirtyFlags, guarded by the instance lock, tracks only this binding's own
 * full-rebind bit.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * Binds fragment_bill_child, one page of bills: the list, its refresh layout, the empty texts and
 * three includes. No variables.
 */
public class FragmentBillChildBindingImpl extends FragmentBillChildBinding {
    /**
     * Assigned in the static block, because the includes have to be registered on a built object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // 9 matches the array size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"recycler_item_bill_pay_banner", "booking_order_null", "layout_no_data"}, new int[] {1, 3, 4},
                new int[] {R.layout.recycler_item_bill_pay_banner, R.layout.booking_order_null, R.layout.layout_no_data});
        // Slot 2 is a plain view between the includes at slots 1 and 3; with
        // recycler_item_bill_pay_banner at 1, booking_order_null at 3 and layout_no_data at 4, the
        // views then run from 5 to 8.
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.swipeRefresh, 6);
        viewsWithIds.put(R.id.emptyText, 7);
        viewsWithIds.put(R.id.countText, 8);
    }
    private long dirtyFlags = -1L;
    public FragmentBillChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, three includes and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentBillChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed-field slots go to the base class; slots 1, 3 and 4 are cast to binding types,
        // not views.
        super(bindingComponent, root, 3
                , (AbstractBannerItemBinding) bindings[1]
                , (RelativeLayout) bindings[2]
                , (BookingOrderNullBinding) bindings[3]
                , (LayoutNoDataBinding) bindings[4]
                , (LoadMoreRecyclerView) bindings[5]
                , (CustomSwipeRefreshLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                );
        // Links each included binding to this one, so the base class treats them as part of this
        // binding's rebinds.
        setContainedBinding(header);
        setContainedBinding(emptyLayout);
        setContainedBinding(bottomBar);
        root.setTag(null);
        setRootTag(root);
        // Called after the contained bindings are set, so its calls on header, emptyLayout and
        // bottomBar reach all three.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating a parent must also invalidate the includes, or their first pass would be
        // skipped.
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
        // Reached only when this binding is clean; it is pending if any include still is.
        return header.hasPendingBindings() || emptyLayout.hasPendingBindings() || bottomBar.hasPendingBindings();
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
        // Runs each include's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(header);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(bottomBar);
    }
}
