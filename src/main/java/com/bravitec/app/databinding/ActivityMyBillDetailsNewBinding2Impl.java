/*
 * Concrete binding for activity_my_bill_details_new: mapBindings fills a 24-slot array from the
 * static tables, with slots 12, 15, 20 and 23 holding the included layouts. The constructor casts
 * each slot for the superclass and registers the four includes bottomBar, emptyState,
 * storeInfoLayout and toolbar as children. It also forwards the lifecycle owner to every include,
 * and onFieldChange sets a dirty bit for local fields 0 to 3. Every invalidate, pending check and
 * rebind handles this binding's own flag, then the includes in that order.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;

/**
 * Binds activity_my_bill_details_new: the root, 19 views found by id and 4 includes. It declares
 * no variables, so executeBindings only clears the flags and runs the includes.
 */
public class ActivityMyBillDetailsNewBinding2Impl extends ActivityMyBillDetailsNewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the includes sit directly under it.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The four include slots, 12, 15, 20 and 23, are the only indices from 1 to 23 left out of
        // viewsWithIds.
        includes.setIncludes(0, new String[] {"item_bill_summary", "item_bill_module_5", "item_bill_info", "view_common_title_bar"}, new int[] {12, 15, 20, 23},
                new int[] {R.layout.item_bill_summary, R.layout.item_bill_module_5, R.layout.item_bill_info, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bill_pay, 1);
        viewsWithIds.put(R.id.amountText, 2);
        viewsWithIds.put(R.id.statusText, 3);
        viewsWithIds.put(R.id.noteText, 4);
        viewsWithIds.put(R.id.headerLayout, 5);
        viewsWithIds.put(R.id.dividerTop, 6);
        viewsWithIds.put(R.id.dividerMiddle, 7);
        viewsWithIds.put(R.id.dividerBottom, 8);
        viewsWithIds.put(R.id.infoLayout, 9);
        viewsWithIds.put(R.id.detailLayout, 10);
        viewsWithIds.put(R.id.summaryLayout, 11);
        viewsWithIds.put(R.id.itemsLayout, 13);
        viewsWithIds.put(R.id.totalLayout, 14);
        viewsWithIds.put(R.id.totalText, 16);
        viewsWithIds.put(R.id.refreshLayout, 17);
        viewsWithIds.put(R.id.contentLayout, 18);
        viewsWithIds.put(R.id.scrollView, 19);
        viewsWithIds.put(R.id.bottomLayout, 21);
        viewsWithIds.put(R.id.rootLayout, 22);
    }

    // bit 0: invalidate all, bit 1: bottomBar, bit 2: emptyState, bit 3: storeInfoLayout, bit 4: toolbar
    private long dirtyFlags = -1L;

    public ActivityMyBillDetailsNewBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private ActivityMyBillDetailsNewBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the bound checked in onFieldChange, which accepts ids 0 to
        // 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ItemBillSummaryBinding) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (ItemBillModule5Binding) bindings[15]
                , (TextView) bindings[16]
                , (CustomSwipeRefreshLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (NestedScrollView) bindings[19]
                , (ItemBillInfoBinding) bindings[20]
                , (RelativeLayout) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (ViewCommonTitleBarBinding) bindings[23]);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.storeInfoLayout);
        setContainedBinding(this.toolbar);
        // mapBindings has finished with the root's layout tag, so it is cleared before setRootTag
        // stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 alone, 0x10; hasPendingBindings only tests for nonzero, so any set bit
            // means pending.
            dirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        emptyState.invalidateAll();
        storeInfoLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked one include at a time, in the same order as executeBindings, stopping at the
        // first with work.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (storeInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the superclass first, then to each include, so the includes observe
        // under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        storeInfoLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /** A change of an include (local field id = its bit - 1) marks this binding dirty. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 3 with fieldId 0 are handled: localFieldId 2 with fieldId 0 sets 1L
        // << 2 = 0x4 and returns true, while localFieldId 4 or fieldId 1 returns false and leaves
        // the flags unchanged.
        if (localFieldId < 0 || localFieldId >= 4 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // OR keeps bits already set, so several changes before one rebind accumulate.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once; a rebind runs all four includes whatever bits were
            // set.
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
        executeBindingsOn(emptyState);
        executeBindingsOn(storeInfoLayout);
        executeBindingsOn(toolbar);
    }
}
