/*
 * Maps the inflated activity_brand_detail tree onto typed fields and drives the rebinding of its
 * one include, toolbar. mapBindings fills a 12-slot array from the two static tables. The
 * constructor casts slots 1 to 11 into the superclass fields in slot order, links toolbar and
 * queues a first pass. Each later pass clears mDirtyFlags before running toolbar's bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds activity_brand_detail: the root at slot 0, the included view_common_title_bar at slot 8
 * and 10 views found by id. It declares no variables, so executeBindings only clears the flags.
 */
public class ActivityBrandDetailBindingImpl extends ActivityBrandDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{8}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.shareIcon, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        // Example: nameText maps to 9, so mapBindings leaves that TextView at bindings[9], the
        // ninth view argument the constructor hands to the superclass.
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.descText, 10);
        sViewsWithIds.put(R.id.moreText, 11);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ScrollView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ViewCommonTitleBarBinding) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        // Links toolbar so that its rebind requests are routed through this binding.
        setContainedBinding(toolbar);
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // toolbar is asked only when mDirtyFlags is already 0.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before toolbar runs, so a flag raised during that run is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
