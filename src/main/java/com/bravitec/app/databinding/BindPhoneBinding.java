/*
 * Binds the bind-phone layout: the public constructor walks the view tree with mapBindings into an
 * eight-slot array, using INCLUDES for the included title bar and VIEWS_WITH_IDS for views found
 * by id, then passes the slots to the parent class. mDirtyFlags records pending work under
 * synchronized(this); invalidateAll and title bar changes set bits, and executeBindings clears
 * them and runs the included toolbar binding, whose lifecycle owner and pending state are kept in
 * step with this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

public class BindPhoneBinding extends ActivityBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout7;
    /**
     * Value 2 means a full rebind is pending, value 1 means the title bar reported a change, and 0
     * means nothing is pending.
     */
    private long mDirtyFlags;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the included title bar and slots 2 to 7 the id-mapped views;
        // localFieldCount 1 gives one observer slot, which onFieldChange expects as id 0.
        super(bindingComponent, root, 1, (Button) bindings[7], (TextView) bindings[3], (ConstraintLayout) bindings[4], (View) bindings[6], (EditText) bindings[5], (TextView) bindings[2], (ViewCommonTitleBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        rootLayout7 = (ConstraintLayout) bindings[0];
        rootLayout7.setTag((Object) null);
        // Makes the title bar binding hand its rebind requests to this binding instead of
        // scheduling its own.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags!=0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind covers any pending title bar change, so the
            // value becomes exactly 2.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId!=0) {
            return false;
        }
        return onTitleBarChanged((ViewCommonTitleBarBinding) object, fieldId);
    }

    // Marks the included title bar as dirty when any of its fields change.
    private boolean onTitleBarChanged(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                // Example: after invalidateAll the flags are 2; a change here makes them 3, and
                // the next executeBindings resets them to 0.
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(toolbar);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.second_title, 2);
        sparseIntArray.put(R.id.hint_second_title, 3);
        sparseIntArray.put(R.id.layoutEdit, 4);
        sparseIntArray.put(R.id.phone, 5);
        sparseIntArray.put(R.id.linePhone, 6);
        sparseIntArray.put(R.id.btnBind, 7);
    }
}
