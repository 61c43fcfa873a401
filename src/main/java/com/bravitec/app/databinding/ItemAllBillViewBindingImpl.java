/*
 * Builds typed references for one item_all_bill_view row. mapBindings fills a six-slot array from
 * the tree, and the private constructor casts slots 1 to 5, in order, into the base class. It then
 * tags the root and asks for a first rebind. dirtyFlags is the only shared state, and every access
 * to it holds the instance lock. Since nothing is bound to data, executeBindings only resets the
 * flags and leaves the text views as they are.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds item_all_bill_view, one bill of the preview. No variables.
 */
public class ItemAllBillViewBindingImpl extends ItemAllBillViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers fix the cast order below: dateText is slot 1 and goes first, and typeText
        // is slot 5 and goes last.
        viewsWithIds.put(R.id.dateText, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.amountText, 3);
        viewsWithIds.put(R.id.statusText, 4);
        viewsWithIds.put(R.id.typeText, 5);
    }
    private long dirtyFlags = -1L;
    public ItemAllBillViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    /**
     * Slot 2 is cast to LinearLayout, so the container id must sit on a LinearLayout or
     * construction throws.
     */
    private ItemAllBillViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
