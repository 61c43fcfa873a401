/*
 * Binds item_bill_pay together with one included status layout. mapBindings fills nine slots:
 * slots 1 to 7 are views found by id, and slot 8 holds the StatusBinding built for the include.
 * The child is registered with setContainedBinding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on includedBinding too. dirtyFlags is shared
 * under the instance lock. invalidateAll writes 0x2, a reported change of local field 0 adds bit
 * 0x1, and executeBindings clears it before running the child.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

/**
 * Binds item_bill_pay: the root, 7 views found by id and 1 include. It declares no variables, so
 * executeBindings only clears the flags and runs the includes.
 */
public class ItemBillPayBindingImpl extends ItemBillPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the includes sit directly under it.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Under parent slot 0, the layout name "status", slot 8 and R.layout.status tell
        // mapBindings to build a StatusBinding at slot 8 rather than store a plain view.
        includes.setIncludes(0, new String[] {"status"}, new int[] {8},
                new int[] {R.layout.status});
        // The views found by id take slots 1 to 7, so they do not collide with the include's slot
        // 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.amountText, 1);
        viewsWithIds.put(R.id.dateText, 2);
        viewsWithIds.put(R.id.statusText, 3);
        viewsWithIds.put(R.id.nameText, 4);
        viewsWithIds.put(R.id.valueText, 5);
        viewsWithIds.put(R.id.noteText, 6);
        viewsWithIds.put(R.id.rootLayout, 7);
    }

    // bit 0: invalidate all, bit 1: includedBinding
    private long dirtyFlags = -1L;

    public ItemBillPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root, plus the seven views found by id, plus the one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemBillPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include; onFieldChange accepts only local field id 0. Slot 8 is
        // cast to StatusBinding because the includes table made it a binding rather than a view.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (StatusBinding) bindings[8]);
        // Has to follow the super call, which is where includedBinding is assigned; it links the
        // child to this binding as its container.
        setContainedBinding(this.includedBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value, so flags of 0x3 become 0x2.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include uses the same lifecycle as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** A change of an include (local field id = its bit - 1) marks this binding dirty. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 is handled; any other id, or a nonzero fieldId,
        // returns false and leaves the flags alone.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: flags of 0x2 with localFieldId 0 give 0x2 | 0x1 = 0x3.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported while it executes
            // sets fresh bits that stay pending.
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass.
        executeBindingsOn(includedBinding);
    }
}
