/*
 * Wraps one row of the personal info list: a LinearLayout root holding an icon, title and badge
 * texts, a divider, an arrow and two constraint layouts. The public constructor collects these
 * views with mapBindings into an eight-slot array. The private constructor passes slots 1 to 7 to
 * the base class and keeps slot 0 as mboundView0. mDirtyFlags, guarded by the instance lock, is
 * the only mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Row binding of the personal info list: seven views found by the ids of their fields' names, no
 * includes and no variables.
 */
public class ItemPersonalNewBindingImpl extends ItemPersonalNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1 so a new instance reports pending work; the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Indices 1 to 7; index 0 is the root LinearLayout.
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.titleText, 2);
        VIEWS_WITH_IDS.put(R.id.layout, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 5);
        VIEWS_WITH_IDS.put(R.id.arrowIcon, 6);
        VIEWS_WITH_IDS.put(R.id.badgeText, 7);
    }

    public ItemPersonalNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemPersonalNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3],
                (View) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        // Throws ClassCastException if slot 0 is not a LinearLayout, so the layout's root type
        // must stay in step with this cast.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock so the read sees the latest value written by invalidateAll
            // or executeBindings on another thread.
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
