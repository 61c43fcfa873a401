/*
 * Binds a form with text fields, a time selector, a RecyclerView, an appoint button and an
 * included view_common_title_bar into one binding object. The constructor maps the tree into
 * thirteen slots, where slot 1 holds the title bar's binding. It then registers that binding as
 * contained and marks everything dirty. From then on, invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to the title bar. A change reported by the title bar
 * sets bit 0 of the dirty flags, so the next pass flushes it again. The ConstraintLayout root is
 * kept in mRoot so its tag can be cleared.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

public class VisitingAppointBindingImpl extends ActivityStoreAppointNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the slot count given to mapBindings. The include sits under the
        // root (index 0), and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 through 12; for example, R.id.btnAppoint lands in bindings[11] and
        // reaches the superclass as a Button, and R.id.layoutButton in bindings[10] as a
        // ShadowLayout.
        sViewsWithIds.put(R.id.storeName, 2);
        sViewsWithIds.put(R.id.layoutSelectTime, 3);
        sViewsWithIds.put(R.id.visitingDate, 4);
        sViewsWithIds.put(R.id.btnSelectTime, 5);
        sViewsWithIds.put(R.id.visitingPhone, 6);
        sViewsWithIds.put(R.id.visitingRemark, 7);
        sViewsWithIds.put(R.id.wordLimit, 8);
        sViewsWithIds.put(R.id.activityRecycle, 9);
        sViewsWithIds.put(R.id.layoutButton, 10);
        sViewsWithIds.put(R.id.btnAppoint, 11);
        sViewsWithIds.put(R.id.agreementTips, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public VisitingAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the title bar binding and eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VisitingAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the title bar; the views follow the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[9]
            , (TextView) bindings[12]
            , (Button) bindings[11]
            , (TextView) bindings[5]
            , (ShadowLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (ViewCommonTitleBarBinding) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers titleBar as contained so its change notices arrive at onFieldChange with local
        // id 0.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the whole-binding flag, is set here; bit 0 is raised only by
                // onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well refreshes the title bar's views together with this
        // binding.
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
        // A clean parent still reports pending work while the title bar has any.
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
        // The child receives the same owner, so any lifecycle-aware observers in the title bar
        // follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar; any other id returns false.
            case 0 :
                return onChangeTitleBar((ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Trace: the flags are 0x2 after invalidateAll; a title bar change ORs in 0x1,
                    // giving 0x3; executeBindings resets them to 0.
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
        // After clearing its own flags, the pass only flushes the title bar, as this binding
        // evaluates no expressions.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
