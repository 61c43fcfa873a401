/*
 * Connects a comment-row layout to its views. The static table gives each view id a slot, and
 * mapBindings fills a ten-slot array from the inflated tree. The private constructor hands slots 1
 * to 9 to the superclass and keeps slot 0 as the root. There are no variables or observed fields,
 * so dirtyBits only records that a rebind was requested: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class CommentItemBinding extends com.bravitec.app.databinding.StoreCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        INCLUDES = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.replay goes to slot 9, which is cast to a StretchyTextView and passed as the fourth
        // view argument, while slot 0 is left for the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivHead, 1);
        VIEWS_WITH_IDS.put(R.id.layoutNickname, 2);
        VIEWS_WITH_IDS.put(R.id.tvNickname, 3);
        VIEWS_WITH_IDS.put(R.id.tvDate, 4);
        VIEWS_WITH_IDS.put(R.id.layoutTag, 5);
        VIEWS_WITH_IDS.put(R.id.tvScore, 6);
        VIEWS_WITH_IDS.put(R.id.tvComment, 7);
        VIEWS_WITH_IDS.put(R.id.replayLayout, 8);
        VIEWS_WITH_IDS.put(R.id.replay, 9);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root at slot 0 plus the highest mapped slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[5]
                , (com.bravitec.app.view.StretchyTextView) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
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
        synchronized (this) {
            // Only clears the flag, because with no variables there is nothing to write to the
            // views; after this, hasPendingBindings returns false until the next invalidateAll.
            dirtyBits = 0;
        }
    }
}
