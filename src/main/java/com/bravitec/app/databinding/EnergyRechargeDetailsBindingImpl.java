/*
 * Binds the header of a meter's recharge records: three texts and a layout reached by id, with
 * nothing to bind. mapBindings fills a five-slot array with the root in slot 0, and the private
 * constructor passes slots 1 to 4 to the base class. invalidateAll, hasPendingBindings and
 * executeBindings coordinate only through dirtyFlags under the instance lock.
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
import com.bravitec.app.R;

/**
 * Binds energy_recharge_details, the header of a meter's recharge records. No variables.
 */
public class EnergyRechargeDetailsBindingImpl extends EnergyRechargeDetailsBinding {
    /**
     * No includes, so every slot is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0.
        viewsWithIds.put(R.id.firstTextView, 1);
        viewsWithIds.put(R.id.secondTextView, 2);
        viewsWithIds.put(R.id.thirdTextView, 3);
        viewsWithIds.put(R.id.containerLayout, 4);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to bit 0.
     */
    private long dirtyFlags = -1L;
    public EnergyRechargeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped slots, so the highest index, 4, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private EnergyRechargeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the base constructor's order, three texts and then
        // the layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                );
        // Clears the root's tag before this binding is stored on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        // Requests the pass outside the lock.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
