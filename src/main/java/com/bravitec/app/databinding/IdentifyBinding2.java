/*
 * Binds an item layout with a ConstraintLayout root, three text views, a RelativeLayout holding an
 * image, a progress bar and an image button. It has no variables and no observed fields.
 * Construction maps eight slots, clears the root's layout tag, registers this binding on the root
 * and requests one rebind. That rebind only clears the dirty flag.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class IdentifyBinding2 extends ItemIdentifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids fill slots 1 to 7, and with the root in slot 0 they give the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.identify_name, 1);
        sViewsWithIds.put(R.id.identify_short, 2);
        sViewsWithIds.put(R.id.faceAuthHint, 3);
        sViewsWithIds.put(R.id.layout_middle, 4);
        sViewsWithIds.put(R.id.imageview, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.image_btn, 7);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1;

    public IdentifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IdentifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the hint in slot 3 comes
        // first and the root in slot 0 last. A wrong index here casts the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (ProgressBar) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because both -1 and 0x1 are
            // nonzero.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever reported and every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
