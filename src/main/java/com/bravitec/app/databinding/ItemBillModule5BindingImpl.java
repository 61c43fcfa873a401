/*
 * Wraps an inflated item_bill_module_5 tree. mapBindings puts the root in slot 0 and eight views
 * found by id in slots 1 to 8. The private constructor passes those slots to the base class in its
 * parameter order, which differs from slot order in one place. It then tags the root and schedules
 * a first rebind. dirtyFlags is the only state, guarded by the instance lock. It is set by
 * invalidateAll and cleared by executeBindings, with nothing in between to dirty it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds item_bill_module_5: the root, 8 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class ItemBillModule5BindingImpl extends ItemBillModule5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The highest slot, 8, plus the root gives the size of 9 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.itemLayout, 3);
        viewsWithIds.put(R.id.subtitleText, 4);
        viewsWithIds.put(R.id.titleText, 5);
        viewsWithIds.put(R.id.inputText, 6);
        viewsWithIds.put(R.id.valueText, 7);
        viewsWithIds.put(R.id.footerText, 8);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ItemBillModule5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemBillModule5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are swapped: slot 5 (titleText) is passed before slot 4 (subtitleText),
        // following the base constructor's order. Slot 6 must be an EditText and slot 3 a
        // ConstraintLayout, or the casts throw.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings, which only clears them.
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
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
