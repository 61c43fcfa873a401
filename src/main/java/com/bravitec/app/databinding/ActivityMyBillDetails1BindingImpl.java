/*
 * Concrete binding for activity_my_bill_details1: mapBindings fills a 17-slot array and the
 * constructor hands the slots to the superclass in slot order. Slot 0 is the root, slots 8, 11, 15
 * and 16 are the bindings of the four included layouts, and the rest are views looked up by id.
 * The four includes, billInfo, billSummary, llHead and layoutState, are registered as children,
 * and every invalidate, pending check and rebind here passes through them in that same order.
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
 * Binds activity_my_bill_details1, several bills' details: the lines, the amounts and four
 * includes. No variables.
 */
public class ActivityMyBillDetails1BindingImpl extends ActivityMyBillDetails1Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Holds the root plus slots 1 to 16; the include slots are the only numbers left out of
        // viewsWithIds below.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"item_bill_info", "item_bill_summary", "item_bill_module_5", "layout_title_view"}, new int[] {8, 11, 15, 16},
                new int[] {R.layout.item_bill_info, R.layout.item_bill_summary, R.layout.item_bill_module_5, R.layout.layout_title_view});
        viewsWithIds.put(R.id.amountText, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.divider2, 4);
        viewsWithIds.put(R.id.headLayout, 5);
        viewsWithIds.put(R.id.headLayout2, 6);
        viewsWithIds.put(R.id.summaryInfo, 7);
        viewsWithIds.put(R.id.priceLayout, 9);
        viewsWithIds.put(R.id.priceLayout2, 10);
        viewsWithIds.put(R.id.paidAmount, 12);
        viewsWithIds.put(R.id.refreshLayout, 13);
        viewsWithIds.put(R.id.scrollView, 14);
    }
    /**
     * Begins with all bits set, so a fresh binding is pending even before invalidateAll sets the
     * single bit.
     */
    private long dirtyFlags = -1L;
    public ActivityMyBillDetails1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private ActivityMyBillDetails1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one observer slot per include; onFieldChange still returns
        // false for all of them.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (ItemBillInfoBinding) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ItemBillSummaryBinding) bindings[11]
                , (TextView) bindings[12]
                , (CustomSwipeRefreshLayout) bindings[13]
                , (NestedScrollView) bindings[14]
                , (ItemBillModule5Binding) bindings[15]
                , (LayoutTitleViewBinding) bindings[16]
                );
        // Each setContainedBinding makes this binding the include's parent, so a rebind the
        // include asks for is run from here.
        setContainedBinding(billInfo);
        setContainedBinding(billSummary);
        setContainedBinding(llHead);
        setContainedBinding(layoutState);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Each include is marked fully dirty as well, so the executeBindingsOn calls rebind them
        // rather than finding nothing pending.
        billInfo.invalidateAll();
        billSummary.invalidateAll();
        llHead.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True as soon as the own flag or any include has work; the || stops at the first include
        // that does.
        return billInfo.hasPendingBindings() || billSummary.hasPendingBindings() || llHead.hasPendingBindings() || layoutState.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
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
        // The flag is cleared before the includes run, so a change raised while they run leaves
        // the binding pending again.
        executeBindingsOn(billInfo);
        executeBindingsOn(billSummary);
        executeBindingsOn(llHead);
        executeBindingsOn(layoutState);
    }
}
