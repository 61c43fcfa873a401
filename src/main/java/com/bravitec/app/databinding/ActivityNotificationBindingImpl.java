/*
 * Concrete binding for activity_notification: mapBindings fills a 5-slot array, and the
 * constructor passes the slots to the superclass and registers the two includes, emptyLayout and
 * toolbar, as children. Slot 0 is the root, slots 1 and 4 are the two included layouts and slots 2
 * and 3 are the views found by id. The own dirty flag and the two includes together decide whether
 * a rebind is pending and what it runs.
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
 * Binds activity_notification: the included empty view (booking_order_null) and title bar, the list and its refresh layout.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Names, slots and layouts pair by position: booking_order_null fills slot 1 and
        // view_common_title_bar slot 4.
        includes.setIncludes(0, new String[] {"booking_order_null", "view_common_title_bar"}, new int[] {1, 4}, new int[] {R.layout.booking_order_null, R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.swipeRefresh, 3);
    }

    /**
     * -1 keeps the binding pending from construction; invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one slot per include; onFieldChange reports every change as
        // unhandled.
        super(bindingComponent, root, 2
                , (BookingOrderNullBinding) bindings[1]
                , (LoadMoreRecyclerView) bindings[2]
                , (CustomSwipeRefreshLayout) bindings[3]
                , (ViewCommonTitleBarBinding) bindings[4]);
        // The root's layout tag has served mapBindings and is cleared; setRootTag then records
        // this binding on the view.
        root.setTag(null);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        emptyLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when the own flag is set or either include has work, checking emptyLayout first.
        return emptyLayout.hasPendingBindings() || toolbar.hasPendingBindings();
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(toolbar);
    }
}
