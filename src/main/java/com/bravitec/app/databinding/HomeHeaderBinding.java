/*
 * Binds a header layout whose ConstraintLayout root holds ten views found by id, among them a
 * Banner, an ArcView, an SCardView and several TextView and RelativeLayout views. The constructor
 * fills an eleven-slot array with mapBindings, passes slots 1 to 10 to the parent in the parent's
 * parameter order and keeps slot 0 as the root. Only invalidateAll and executeBindings change
 * mDirtyFlags, moving it between 1 and 0.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ArcView;
import com.bravitec.app.view.cardview.SCardView;
import com.youth.banner.Banner;

public class HomeHeaderBinding extends RecyclerHomeBannerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public HomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root and VIEWS_WITH_IDS fills slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from VIEWS_WITH_IDS, not from parameter order: the first argument is
        // slot 2 (R.id.arcView) and the second is slot 1 (R.id.banner), so a slot renumbered in
        // the static map must be renumbered in this call too.
        super(bindingComponent, root, 0, (ArcView) bindings[2], (Banner) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[5], (SCardView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[3], (View) bindings[10]);
        this.mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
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
            // Overwrites the -1 set in the constructor, so hasPendingBindings sees 1 until
            // executeBindings runs.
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
        sparseIntArray.put(R.id.banner, 1);
        sparseIntArray.put(R.id.arcView, 2);
        sparseIntArray.put(R.id.indicatorLayout, 3);
        sparseIntArray.put(R.id.cardView, 4);
        sparseIntArray.put(R.id.btnSearch2, 5);
        sparseIntArray.put(R.id.btnSearch1, 6);
        sparseIntArray.put(R.id.hintName, 7);
        sparseIntArray.put(R.id.btnLocation, 8);
        sparseIntArray.put(R.id.cityName, 9);
        sparseIntArray.put(R.id.line1, 10);
    }
}
