/*
 * Holds the views of one item_payment row: a CheckView, two texts, a divider, an image and a
 * relative layout, each found by id. Construction maps them into a seven-slot array, hands slots 1
 * to 6 to the base class, clears and re-tags the root and schedules a rebind. No variable or
 * observable is declared, so the only state is the dirtyFlags long, which invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

/**
 * Binds item_payment, one payment channel. No variables.
 */
public class ItemPaymentBindingImpl extends ItemPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // This block runs after the field initializer above because it follows it in the text, so
        // the map already exists when it is filled.
        viewsWithIds.put(R.id.checkView, 1);
        viewsWithIds.put(R.id.textView, 2);
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.imageView, 4);
        viewsWithIds.put(R.id.relativeLayout, 5);
        viewsWithIds.put(R.id.secondTextView, 6);
    }
    private long dirtyFlags = -1L;
    public ItemPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view that carries that id in the layout; a mismatch
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (CheckView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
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
        // Accepts and ignores any variable id and returns true, since executeBindings reads none.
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
    }
}
