/*
 * Maps an item_base_more_setting tree into the nine typed views of its base class. The public
 * constructor collects the views through mapBindings. The private constructor hands them over in
 * the base constructor's parameter order, clears and resets the root tag, and schedules a first
 * rebind. The instance lock guards dirtyFlags across invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observed fields exist, so only invalidateAll can make the
 * binding pending again.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds item_base_more_setting: the root, 9 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class ItemBaseMoreSettingBindingImpl extends ItemBaseMoreSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 9 plus the root's slot 0 give the size of 10 passed to mapBindings; slot
        // numbers follow this listing, not the base class's field order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrowText, 1);
        viewsWithIds.put(R.id.badgeText, 2);
        viewsWithIds.put(R.id.iconImage, 3);
        viewsWithIds.put(R.id.itemLayout, 4);
        viewsWithIds.put(R.id.labelText, 5);
        viewsWithIds.put(R.id.valueText, 6);
        viewsWithIds.put(R.id.hintText, 7);
        viewsWithIds.put(R.id.switchLayout, 8);
        viewsWithIds.put(R.id.titleText, 9);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ItemBaseMoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ItemBaseMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the base constructor's order, not slot order: slot 4 (itemLayout) goes
        // first and slot 9 (titleText) second, while arrowText (slot 1) and badgeText (slot 2) go
        // last. Swapping an index here hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[9]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Any id is reported as handled; the value is discarded.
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
