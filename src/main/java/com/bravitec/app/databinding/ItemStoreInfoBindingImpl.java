/*
 * Exposes one store card of item_store_info as typed fields: name, address, distance, rating,
 * price and tag texts, a logo and an arrow image, a divider and the card layout. The public
 * constructor has mapBindings place these ten views, found by id, into an eleven-slot array. The
 * private constructor casts slots 1 to 10 in the base class's order and then schedules the first
 * rebind. Nothing is bound, so the only state, dirtyFlags under the instance lock, just tracks
 * whether a rebind is pending.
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
 * Binds item_store_info: the root, 10 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class ItemStoreInfoBindingImpl extends ItemStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.addressText, 2);
        viewsWithIds.put(R.id.distanceText, 3);
        viewsWithIds.put(R.id.logoImage, 4);
        viewsWithIds.put(R.id.ratingText, 5);
        viewsWithIds.put(R.id.priceText, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.cardLayout, 8);
        viewsWithIds.put(R.id.arrowImage, 9);
        // Adding an id here means raising the array size in the public constructor and adding a
        // matching cast and base-class parameter.
        viewsWithIds.put(R.id.tagText, 10);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ItemStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ItemStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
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
