/*
 * The public constructor has mapBindings fill a seven-slot array, with the root at 0 and the six
 * id-matched views at 1 to 6. The private constructor casts those slots, in the same order, into
 * the base class's fields. Construction ends with invalidateAll, which sets dirtyFlags and asks
 * for a rebind. executeBindings later clears the flag under the same lock that hasPendingBindings
 * uses to read it.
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

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;
import com.bravitec.app.view.cardview.SCardView;

/**
 * Binds recycler_coupon_use_active: the root, 6 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class RecyclerCouponUseActiveBindingImpl extends RecyclerCouponUseActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id's value is the array slot its view lands in, and that slot number must match the
        // cast position in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.checkView, 2);
        viewsWithIds.put(R.id.subText, 3);
        viewsWithIds.put(R.id.iconImage, 4);
        viewsWithIds.put(R.id.cardView, 5);
        viewsWithIds.put(R.id.priceText, 6);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerCouponUseActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids, the highest being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RecyclerCouponUseActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CheckView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (SCardView) bindings[5]
                , (TextView) bindings[6]);
        // Clears the root's inflation tag and stores this binding on it.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
