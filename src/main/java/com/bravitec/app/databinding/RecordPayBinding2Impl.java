/*
 * mapBindings fills a five-slot array from the inflated views, and the private constructor casts
 * its slots into the base class's fields for two TextViews and two included-layout bindings. The
 * included bindings are driven from here: invalidateAll, hasPendingBindings and executeBindings
 * each pass through to them. dirtyFlags, guarded by the instance lock, records only this binding's
 * own state.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds activity_record_pay, a bill's payment records: the texts, the list page include and the
 * title bar include. No variables.
 */
public class RecordPayBinding2Impl extends RecordPayBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Size 5 must equal the mapBindings count; the includes take slots 1 and 4 and the ids
        // take 2 and 3, so no slot is claimed twice.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"fragment_bill_child", "view_common_title_bar"}, new int[] {1, 4},
                new int[] {R.layout.fragment_bill_child, R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.amountText, 2);
        viewsWithIds.put(R.id.statusText, 3);
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0, and any nonzero value counts
     * as pending.
     */
    private long dirtyFlags = -1L;
    public RecordPayBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RecordPayBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FragmentBillChildBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ViewCommonTitleBarBinding) bindings[4]
                );
        setContainedBinding(payInfo);
        setContainedBinding(titleBar);
        // Replaces the inflation tag on the root with this binding, so the binding can be found
        // from the view.
        root.setTag(null);
        setRootTag(root);
        // Relies on payInfo and titleBar being non-null, which holds when both includes were
        // found.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        payInfo.invalidateAll();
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
        // With no work of its own pending, a dirty include alone still makes this report true.
        return payInfo.hasPendingBindings() || titleBar.hasPendingBindings();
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
            // Cleared before the includes run, so an invalidateAll arriving meanwhile marks it
            // again rather than being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(payInfo);
        executeBindingsOn(titleBar);
    }
}
