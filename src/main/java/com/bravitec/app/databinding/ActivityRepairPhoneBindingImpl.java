/*
 * Fills the view fields of ActivityRepairPhoneBinding from an inflated layout and keeps an
 * included title bar binding in step with this one. The constructor has mapBindings walk the tree
 * into an eight-slot array, casts each slot into a superclass field, then marks everything dirty.
 * Bits in mDirtyFlags, guarded by this object's monitor, record pending work. invalidateAll and
 * changes in the included binding set those bits, and executeBindings clears them and runs the
 * title bar's pending bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ActivityRepairPhoneBindingImpl extends ActivityRepairPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the included layout_title_view fills slot 1. The id table below
        // fills slots 2 to 7, which is why the count is 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.code_rl, 4);
        sViewsWithIds.put(R.id.parity_code, 5);
        sViewsWithIds.put(R.id.send_code, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRepairPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the highest slot used, 7, plus one; otherwise mapBindings has no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRepairPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, index 0, which onFieldChange
        // uses for the included title bar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.bravitec.app.mvp.widget.view.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.bravitec.app.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of the title bar binding, so a rebind the title
        // bar requests goes through this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings flag in the mapping below. Setting it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked too, because its pending work runs inside this binding's
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.bravitec.app.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
        private boolean onChangeIncludedLayout(com.bravitec.app.databinding.LayoutTitleViewBinding IncludedLayout, int fieldId) {
            switch (fieldId) {
                // field id 0 stands for any change of the included binding
                case 0: {
                    synchronized(this) {
                            // Only records a bit; the actual update waits for executeBindings.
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
        // Runs after this binding's flags are cleared, so both bindings settle in one pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
