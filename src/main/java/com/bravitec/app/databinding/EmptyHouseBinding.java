/*
 * Binds an empty-result layout of four views (an image, two texts and a RelativeLayout root) to
 * its superclass fields, with no variables and no observed data. The public constructor maps them
 * into a 4-slot array, and the private one hands them up and queues a first pass. mDirtyFlags
 * alone tracks whether a pass is pending.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class EmptyHouseBinding extends BookingOrderNullBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sBindingIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_data_null, 1);
        sViewsWithIds.put(R.id.tv_data_null, 2);
        sViewsWithIds.put(R.id.go_find_house, 3);
    }

    public EmptyHouseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sBindingIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private EmptyHouseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root slot 0 goes to the superclass as rootLayout instead of a local field. In the
        // argument order, slot 3 (go_find_house) comes before slots 1 and 2.
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is the superclass field filled from slot 0, and its mapping tag is cleared
        // here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
