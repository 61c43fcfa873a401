/*
 * mapBindings walks the inflated tree into an eleven-slot array, with the root at 0 and the ten
 * id-matched views at 1 to 10. The private constructor casts each slot, in order, into the base
 * class's fields. The only runtime state is dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it, all under the instance lock.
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
import com.bravitec.app.view.CheckView;
import com.bravitec.app.view.cardview.SCardView;

/**
 * Binds recycler_coupon_use: the root, 10 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class RecyclerCouponUseBindingImpl extends RecyclerCouponUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The value for each id is its array slot; dividerView at 7 is read by the plain View
        // cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.subtitleText, 2);
        viewsWithIds.put(R.id.checkBox, 3);
        viewsWithIds.put(R.id.contentLayout, 4);
        viewsWithIds.put(R.id.amountText, 5);
        viewsWithIds.put(R.id.iconImage, 6);
        viewsWithIds.put(R.id.dividerView, 7);
        viewsWithIds.put(R.id.validityText, 8);
        viewsWithIds.put(R.id.couponCard, 9);
        viewsWithIds.put(R.id.statusText, 10);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerCouponUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids, the highest at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private RecyclerCouponUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (CheckView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (SCardView) bindings[9]
                , (TextView) bindings[10]);
        // Swaps the root's inflation tag for this binding.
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
            // Nonzero from construction until the first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
