/*
 * Binds a list item layout: mapBindings fills a fourteen-slot array, with slot 0 the
 * ConstraintLayout root kept in rootLayout and slots 1 to 13 filled from VIEWS_WITH_IDS. Those
 * thirteen views, three ImageView, six TextView, two FlexboxLayout, one SCardView and one
 * ConstraintLayout, go to the parent constructor. No observers are registered; mDirtyFlags is 1
 * after invalidateAll and 0 after executeBindings.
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

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.cardview.SCardView;

public class StoreItemBinding extends RecyclerStoreListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 for the root and 1 to 13 for the ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first argument is
        // slot 4 (R.id.businessDistrict) and the fifth is slot 13 (R.id.ivBrand). Same-typed
        // views, such as the six TextView, would still compile if swapped.
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[4], (SCardView) bindings[3], (TextView) bindings[10], (TextView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[1], (FlexboxLayout) bindings[6], (TextView) bindings[11], (ConstraintLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags!=0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor; hasPendingBindings stays true until
            // executeBindings resets the value to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        IncludedLayouts includedLayouts = null;
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Each id maps to the slot index read by the private constructor; a number changed here
        // has to change at the matching cast there.
        sparseIntArray.put(R.id.ivRecommend, 1);
        sparseIntArray.put(R.id.iv_follow, 2);
        sparseIntArray.put(R.id.cardView, 3);
        sparseIntArray.put(R.id.businessDistrict, 4);
        sparseIntArray.put(R.id.storeName, 5);
        sparseIntArray.put(R.id.layoutTag, 6);
        sparseIntArray.put(R.id.viceTitle, 7);
        sparseIntArray.put(R.id.priceLayout, 8);
        sparseIntArray.put(R.id.vipTag, 9);
        sparseIntArray.put(R.id.discountPrice, 10);
        sparseIntArray.put(R.id.price, 11);
        sparseIntArray.put(R.id.distance, 12);
        sparseIntArray.put(R.id.ivBrand, 13);
    }
}
