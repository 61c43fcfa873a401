/*
 * Binds a three-view layout, a ConstraintLayout root with a ViewPager2 and a MagicIndicator tab
 * strip, to its superclass fields, with no variables and nothing observed. mapBindings fills 3
 * slots, and the private constructor passes slots 2 and 1 up, keeps the root and queues a first
 * pass. mDirtyFlags tracks whether that pass is still pending.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerIndicatorBinding extends FragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sBindingIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewPage takes slot 1 and indicatorTab slot 2; the root has slot 0.
        sViewsWithIds.put(R.id.viewPage, 1);
        sViewsWithIds.put(R.id.indicatorTab, 2);
    }

    public ViewPagerIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sBindingIncludes, sViewsWithIds));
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
            // 1 marks the binding pending; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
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

    private ViewPagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indicator (slot 2) comes first, then the pager (slot 1); a view of a different class
        // throws ClassCastException.
        super(bindingComponent, view, 0
                , (MagicIndicator) bindings[2]
                , (ViewPager2) bindings[1]
        );
        // The root's tag is cleared, then this binding is attached to the root view.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
