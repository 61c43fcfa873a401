/*
 * Concrete RecyclerStoreCommentHeaderBinding that maps a seven-slot view hierarchy into the
 * parent's fields: an ArcProgressView, a LinearLayout, three count texts and a line view. The
 * slot-0 LinearLayout is kept in rootLayout. mapBindings fills the array, and the private
 * constructor passes the views up, clears rootLayout's tag, tags root with this binding and calls
 * invalidateAll. executeBindings has no variables to apply and only clears mDirtyFlags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ArcProgressView;

public class RateProgressBinding extends RecyclerStoreCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.layoutRate, 2);
        sViewsWithIds.put(R.id.goodCount, 3);
        sViewsWithIds.put(R.id.middleCount, 4);
        sViewsWithIds.put(R.id.badCount, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit stays set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RateProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the six mapped ids, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RateProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (ArcProgressView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
