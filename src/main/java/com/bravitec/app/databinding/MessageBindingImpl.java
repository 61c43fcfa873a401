/*
 * Fills the view fields of MessageBinding from an inflated layout and keeps the included
 * view_common_title_bar binding updated with it. mapBindings puts the root, the included binding
 * and two views by id into four slots, which the constructor casts into the superclass fields.
 * mDirtyFlags, guarded by this object's monitor, holds pending work. invalidateAll and title bar
 * changes set the flags, and executeBindings clears them and flushes the title bar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class MessageBindingImpl extends MessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers the root at slot 0, the title bar at slot 1 and the two id-mapped
        // views at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_notice, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the title bar observed slot 0. Slots 2, 3 and 1 are cast to
        // the superclass parameters in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-bindings flag 0x2, clearing the all-ones starting value; the
                // child is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child binding is asked too, since its updates run only from this binding's
        // executeBindings.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
        private boolean onChangeIncludedLayout(com.bravitec.app.databinding.ViewCommonTitleBarBinding IncludedLayout, int fieldId) {
            switch (fieldId) {
                // field id 0 stands for any change of the included binding
                case 0: {
                    synchronized(this) {
                            // Records the included-layout bit without updating anything yet.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings once this binding's flags are reset.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
