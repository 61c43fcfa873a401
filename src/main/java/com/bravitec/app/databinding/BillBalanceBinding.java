/*
 * Binds a bill balance layout whose billLayout container includes an item_bill_module_2 layout,
 * and forwards invalidation, lifecycle owner and execution to that one included binding.
 * mDirtyFlags uses bit 1 for a change reported by the include and bit 2 for a full invalidation.
 * This binding binds no expressions of its own, so executeBindings only clears the flags and runs
 * the include.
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
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class BillBalanceBinding extends ItemRechargeEnergyBottomBinding {

    /**
     * Declares that slot 1, billLayout, holds an included item_bill_module_2 layout whose binding
     * is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 18 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root and billLayout are kept here because the superclass constructor receives neither of
     * them.
     */
    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final ConstraintLayout billLayout;

    public BillBalanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, billLayout, the included binding and sixteen views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BillBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[16], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (View) bindings[15], (View) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (ItemBillModule2Binding) bindings[2], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[17]);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.billLayout = (ConstraintLayout) bindings[1];
        this.billLayout.setTag(null);
        // Makes this binding the container of the included binding, so a rebind it requests is
        // routed through this one.
        this.setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the bit above the include's bit, so it records a full invalidation on its own.
            this.mDirtyFlags = 2L;
        }

        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeBillModule((ItemBillModule2Binding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeBillModule(ItemBillModule2Binding includeBillModule, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, is recorded: flags of 2 become
        // 3, and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported during its execution
            // leaves a fresh bit set.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"item_bill_module_2"}, new int[]{2}, new int[]{R.layout.item_bill_module_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.show_balance_hint, 4);
        sViewsWithIds.put(R.id.show_balance, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.btn1, 7);
        sViewsWithIds.put(R.id.btn2, 8);
        sViewsWithIds.put(R.id.btn3, 9);
        sViewsWithIds.put(R.id.ll2, 10);
        sViewsWithIds.put(R.id.btn4, 11);
        sViewsWithIds.put(R.id.btn5, 12);
        sViewsWithIds.put(R.id.btn6, 13);
        sViewsWithIds.put(R.id.linecoupan, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.tv_select_money, 17);
        sViewsWithIds.put(R.id.rechange, 18);
    }
}
