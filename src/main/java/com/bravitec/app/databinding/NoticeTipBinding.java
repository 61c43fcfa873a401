/*
 * Binds a notice tip layout: a ConstraintLayout root holding a FrameLayout tipLayout and a
 * TextView btnNotice, both passed to the superclass. There are no includes or expressions, so
 * mDirtyFlags only marks a pending invalidation, and executeBindings just clears it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class NoticeTipBinding extends RecyclerFooterStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tipLayout to slot 1 and btnNotice to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root is kept here because the superclass constructor does not receive it.
     */
    @NonNull
    private final ConstraintLayout noticeRootLayout;

    public NoticeTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoticeTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (btnNotice) is passed before slot 1
        // (tipLayout).
        super(bindingComponent, root, 0, (TextView) bindings[2], (FrameLayout) bindings[1]);
        this.noticeRootLayout = (ConstraintLayout) bindings[0];
        // Only the root has a binding tag to clear; the two id-mapped views are found by their
        // ids.
        this.noticeRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipLayout, 1);
        sViewsWithIds.put(R.id.btnNotice, 2);
    }
}
