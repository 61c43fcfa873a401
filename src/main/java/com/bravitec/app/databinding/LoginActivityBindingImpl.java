/*
 * Binds a screen with text fields, buttons, clause links and an included layout_title_view into
 * one binding object. The constructor maps the tree into seventeen slots, where slot 1 holds the
 * included layout's binding, registers it as contained, and marks everything dirty. From then on,
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to that
 * child. A change reported by the child sets bit 0 of the dirty flags, so the next pass runs the
 * child again. The root RelativeLayout is kept in mRoot only so its tag can be cleared.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class LoginActivityBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the slot count given to mapBindings. The include is declared
        // under the root (index 0), and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 through 16 in order; for example, R.id.login_btn lands in
        // bindings[11] and reaches the superclass as a Button.
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.send_code, 6);
        sViewsWithIds.put(R.id.view0, 7);
        sViewsWithIds.put(R.id.password_or_code, 8);
        sViewsWithIds.put(R.id.show_status, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.change_btn, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.forget_pd, 14);
        sViewsWithIds.put(R.id.service_clause, 15);
        sViewsWithIds.put(R.id.privacy_clause, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root, the title bar binding and the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the title bar field id 0; the views follow in the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[14]
            , (Button) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LayoutTitleViewBinding) bindings[1]
            , (View) bindings[7]
            , (View) bindings[10]
            , (TextView) bindings[13]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers titleBar as contained, so its change notices come back through onFieldChange
        // with local id 0.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding flag; bit 0 is raised only by
                // onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views refresh together with this binding.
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
        // Pending work in the child keeps this binding pending even when its own flags are zero.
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
        // Hands the same owner to the child, so any lifecycle-aware observers in the title bar
        // follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false and triggers nothing.
            case 0 :
                return onChangeTitleBar((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutTitleViewBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the flags are 0x2 after invalidateAll; a child change makes them
                    // 0x3; the next executeBindings resets them to 0.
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
        // With no expressions of its own, a pass here clears the flags and then flushes the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
