/*
 * Binds a form of text fields, buttons and an included title bar into one binding object and keeps
 * the title bar's binding in step with it. The constructor maps the tree into eleven slots, where
 * slot 1 holds the title bar's own binding, not a plain view. It registers that binding as
 * contained and marks everything dirty. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to the title bar. A change reported by the title bar sets bit 0
 * of the dirty flags, so the next pass runs it again.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.mvp.widget.view.ClearEditText;

public class ForgetPasswordBindingImpl extends ActivityRegisterNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the slot count given to mapBindings. The include sits under the root
        // (index 0), and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slot 0 is the root and slot 1 is the title bar
        // binding.
        sViewsWithIds.put(R.id.relative_phone, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.phone_tv, 4);
        sViewsWithIds.put(R.id.parity_code, 5);
        sViewsWithIds.put(R.id.send_code, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.password_visible, 8);
        sViewsWithIds.put(R.id.vv, 9);
        sViewsWithIds.put(R.id.btnCommit, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the title bar, which onFieldChange
        // routes to onChangeTitleBar.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ClearEditText) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (ViewCommonTitleBarBinding) bindings[1]
            , (View) bindings[9]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the title bar as contained, so its change notices reach onFieldChange under
        // local field id 0.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole binding dirty; bit 0 is left for changes reported by
                // the title bar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so its views are refreshed along with this binding.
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
        // Even when this binding's own flags are zero, pending work in the title bar keeps the
        // answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware observers it holds
        // follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar; any other id is not observed here and falls through
            // to false.
            case 0 :
                return onChangeTitleBar((ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked trace: after invalidateAll the flags are 0x2; a title bar change ORs
                    // in 0x1, giving 0x3; executeBindings then resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after clearing its flags it only flushes
        // the title bar's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
