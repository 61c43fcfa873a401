/*
 * Connects a bottom sheet's image, title, amount list and confirm text to the fields of its base
 * binding, with no data to bind. The public constructor maps the view tree into five slots by view
 * id, and the private one casts each slot. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a rebind pass is still owed.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.R;

/**
 * Binds bottom_sheet_energy_recharge_amount, the recharge amounts to choose from. No variables.
 */
public class BottomSheetEnergyRechargeAmountBindingImpl extends BottomSheetEnergyRechargeAmountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so the four ids take slots 1 to 4, in the order the constructor
        // casts them.
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.titleTextView, 2);
        viewsWithIds.put(R.id.amountRecyclerView, 3);
        viewsWithIds.put(R.id.confirmTextView, 4);
    }
    private long dirtyFlags = -1L;
    public BottomSheetEnergyRechargeAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private BottomSheetEnergyRechargeAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. A view whose type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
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
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // Returns true for any id and stores nothing.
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
