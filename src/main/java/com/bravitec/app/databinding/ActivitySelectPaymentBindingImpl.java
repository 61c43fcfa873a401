/*
 * Wires the activity_select_payment view tree to typed fields. mapBindings fills a 7-slot array
 * from the static id and include tables, and the private constructor casts each slot into the base
 * class. The flag methods keep the included title bar binding in step with this one. Nothing is
 * bound from variables or observables, so a rebind only clears dirtyFlags and then runs the title
 * bar's pending bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.R;

/**
 * Binds activity_select_payment: the amount, the payment channels, the pay button and the title
 * bar include. No variables.
 */
public class ActivitySelectPaymentBindingImpl extends ActivitySelectPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Seven slots: 0 for the root, 1 to 5 for the views keyed in viewsWithIds, and 6 for the
        // included title bar. The size must match the count passed to mapBindings and cover the
        // highest slot used.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {6},
                new int[] {R.layout.view_common_title_bar});
        // Each put maps a layout id to the slot that mapBindings stores the view in. For example,
        // the view with id paymentAmount lands in bindings[1] and becomes the first TextView
        // passed to super.
        viewsWithIds.put(R.id.paymentAmount, 1);
        viewsWithIds.put(R.id.confirmButton, 2);
        viewsWithIds.put(R.id.paymentName, 3);
        viewsWithIds.put(R.id.paymentList, 4);
        viewsWithIds.put(R.id.tvToPay, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to bit 0. Any non-zero
     * value means a rebind is pending.
     */
    private long dirtyFlags = -1L;
    public ActivitySelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ActivitySelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count handed to ViewDataBinding. The casts
        // must agree with the slot numbers in the static tables, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (ViewCommonTitleBarBinding) bindings[6]
                );
        // Registering the title bar as contained routes its rebind requests through this binding,
        // so it is executed from executeBindings below.
        setContainedBinding(bottomBarBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, and setting it marks the whole layout dirty.
            dirtyFlags = 0x1L;
        }
        bottomBarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return bottomBarBinding.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored here, and any id is reported as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change flagged
            // during the pass keeps a later rebind pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomBarBinding);
    }
}
