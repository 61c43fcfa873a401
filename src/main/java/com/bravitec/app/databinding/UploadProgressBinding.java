/*
 * Concrete binding for the view upload layout, a subclass of ViewUploadPhotoBinding. It resolves
 * eight views from the root by id and hands them to that class as typed fields. The public
 * constructor builds a slot array with mapBindings, in which slot 0 holds the root and slots 1 to
 * 7 hold the ids listed in sViewsWithIds. The private constructor passes those slots on, tags the
 * root and schedules a first bind. The class declares no variables or observed fields, so a bind
 * pass only clears the dirty flags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class UploadProgressBinding extends ViewUploadPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.progress is slot
        // 6, which the private constructor casts to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.redHint, 3);
        sViewsWithIds.put(R.id.layoutUpload, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public UploadProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root at 0 plus the seven ids, numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind pass, since no expressions
            // update views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
    private UploadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the id order: slot 5 (background) goes first and slot 0 (the root
        // ConstraintLayout) sixth, matching the parameter order of ViewDataBinding's upload
        // subclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the view stored in the inherited contentLayout field before the root
        // is tagged.
        this.contentLayout.setTag(null);
        // Links this binding to the root view, so ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled bind sees a complete object.
        invalidateAll();
    }
}
