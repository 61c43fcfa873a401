/*
 * Concrete binding for activity_my_bill_details: mapBindings fills a 20-slot array from the static
 * tables, and the constructor casts each slot to its type for the superclass. Slot 0 is the root,
 * slots 11, 14, 18 and 19 are the four included layouts and the other slots are views found by id.
 * header, billModule5, emptyState and titleBar are the include bindings; invalidateAll,
 * hasPendingBindings and executeBindings visit them in that order after handling this binding's
 * own dirty flag.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;

/**
 * Binds activity_my_bill_details, one bill's details: its texts and rows, the store include and
 * the title bar include. No variables.
 */
public class ActivityMyBillDetailsBindingImpl extends ActivityMyBillDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // 20 slots: the root, fifteen id-mapped views and four includes; the include slots 11, 14,
        // 18 and 19 do not appear in viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"item_bill_module_2", "item_bill_module_5", "item_store_info", "layout_title_view"}, new int[] {11, 14, 18, 19},
                new int[] {R.layout.item_bill_module_2, R.layout.item_bill_module_5, R.layout.item_store_info, R.layout.layout_title_view});
        viewsWithIds.put(R.id.firstText, 1);
        viewsWithIds.put(R.id.secondText, 2);
        viewsWithIds.put(R.id.thirdText, 3);
        viewsWithIds.put(R.id.fourthText, 4);
        viewsWithIds.put(R.id.firstRow, 5);
        viewsWithIds.put(R.id.firstDivider, 6);
        viewsWithIds.put(R.id.secondDivider, 7);
        viewsWithIds.put(R.id.thirdDivider, 8);
        viewsWithIds.put(R.id.secondRow, 9);
        viewsWithIds.put(R.id.thirdRow, 10);
        viewsWithIds.put(R.id.fourthRow, 12);
        viewsWithIds.put(R.id.fifthRow, 13);
        viewsWithIds.put(R.id.totalText, 15);
        viewsWithIds.put(R.id.refreshLayout, 16);
        viewsWithIds.put(R.id.scrollView, 17);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    public ActivityMyBillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private ActivityMyBillDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed strictly by index, so the casts must follow the superclass parameter
        // order; a view of another type fails with ClassCastException here.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ItemBillModule2Binding) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (ItemBillModule5Binding) bindings[14]
                , (TextView) bindings[15]
                , (CustomSwipeRefreshLayout) bindings[16]
                , (NestedScrollView) bindings[17]
                , (ItemStoreInfoBinding) bindings[18]
                , (LayoutTitleViewBinding) bindings[19]
                );
        // Registers the four includes as children so their rebinds run through this binding.
        setContainedBinding(header);
        setContainedBinding(billModule5);
        setContainedBinding(emptyState);
        setContainedBinding(titleBar);
        // The root's layout tag was only needed by mapBindings; clearing it lets setRootTag store
        // this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Marks every include fully dirty too, so the next executeBindings rebinds them.
        header.invalidateAll();
        billModule5.invalidateAll();
        emptyState.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first include that reports pending work.
        return header.hasPendingBindings() || billModule5.hasPendingBindings() || emptyState.hasPendingBindings() || titleBar.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field change is ignored and reported as unhandled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The own flag is cleared before the includes run; with no variables, running the includes
        // is all a rebind does.
        executeBindingsOn(header);
        executeBindingsOn(billModule5);
        executeBindingsOn(emptyState);
        executeBindingsOn(titleBar);
    }
}
