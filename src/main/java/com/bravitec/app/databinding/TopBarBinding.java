/*
 * Concrete LayoutTitleViewBinding, the type that ActivityLoginNewBinding exposes as titleBar. It
 * maps an eleven-slot title bar into the parent's fields: a status bar view, a header
 * ConstraintLayout, a title text, a left back button with image and text, a right button with
 * image and text, and a bottom line. The private constructor passes the views up, clears
 * centerContainer's tag, records the binding on root and calls invalidateAll. executeBindings only
 * resets the dirty flags.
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
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class TopBarBinding extends LayoutTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.top_left_back_img, 5);
        sViewsWithIds.put(R.id.top_left_back_txt, 6);
        sViewsWithIds.put(R.id.topBarRightBtn, 7);
        sViewsWithIds.put(R.id.topBarRightBtnImg, 8);
        sViewsWithIds.put(R.id.topBarRightBtnTxt, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
    }
    private long mDirtyFlags = -1L;

    public TopBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold the root in slot 0 and the ten ids from sViewsWithIds in slots 1 to
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private TopBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: backBtn 4, bottom_line 10, slot 0,
        // head_layout 2, status_bar 1, title 3, topBarRightBtn 7 with its image 8 and text 9, then
        // the left back image 5 and text 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (View) bindings[10]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.centerContainer.setTag(null);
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
