/*
 * Binds a screen whose ConstraintLayout root holds the shared title bar include, a TextView and a
 * ListView, with no variables of its own. The title bar is a child binding: its changes set a
 * dirty bit here, and invalidation, pending checks, the lifecycle owner and binding passes are
 * passed on to it. A pass clears this binding's flags and then runs the title bar's pending
 * bindings.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalListBinding extends PersonalInfoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the title bar include that setIncludes places directly
        // under the root, and 2 and 3 for the two id views.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new java.lang.String[] {"view_common_title_bar"},
            new int[] {1},
            new int[] {com.bravitec.app.R.layout.view_common_title_bar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.bravitec.app.R.id.title_sencond, 2);
        viewsWithIds.put(com.bravitec.app.R.id.personal_list, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PersonalListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0 (0x1) marks a change reported by the title bar and bit 1 (0x2) a full rebind;
     * invalidateAll sets only 0x2 because it invalidates the title bar directly.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending work counts too, so this can return true while this
        // binding's flags are 0.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.bravitec.app.databinding.ViewCommonTitleBarBinding titleBar
, int fieldId) {
        // Only BR._all is handled; it sets 0x1 and returns true, while any other fieldId returns
        // false and changes nothing.
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
