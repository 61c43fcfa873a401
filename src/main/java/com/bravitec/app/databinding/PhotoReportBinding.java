/*
 * Binds a form whose ConstraintLayout root holds the shared title bar include, a NestedScrollView
 * with a ConstraintLayout, TextViews, two EditTexts and a NineGridView, plus a bottom LinearLayout
 * with a TextView, with no variables of its own. The title bar is the only child binding: a change
 * it reports sets a dirty bit here, and invalidation, pending checks, the lifecycle owner and
 * binding passes are forwarded to it. A pass clears this binding's flags and then runs the title
 * bar's pending bindings.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoReportBinding extends FeedBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 the title bar include that setIncludes declares directly
        // under the root, and 2 to 12 the eleven id views; the length passed to mapBindings below
        // is the same 13.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, 
            new java.lang.String[] {"view_common_title_bar"},
            new int[] {1},
            new int[] {com.bravitec.app.R.layout.view_common_title_bar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.bravitec.app.R.id.scrollView, 2);
        viewsWithIds.put(com.bravitec.app.R.id.layoutType, 3);
        viewsWithIds.put(com.bravitec.app.R.id.titleType, 4);
        viewsWithIds.put(com.bravitec.app.R.id.type, 5);
        viewsWithIds.put(com.bravitec.app.R.id.titleDesc, 6);
        viewsWithIds.put(com.bravitec.app.R.id.desc, 7);
        viewsWithIds.put(com.bravitec.app.R.id.wordLimit, 8);
        viewsWithIds.put(com.bravitec.app.R.id.titlePhoto, 9);
        viewsWithIds.put(com.bravitec.app.R.id.nineGridView, 10);
        viewsWithIds.put(com.bravitec.app.R.id.bottomLayout, 11);
        viewsWithIds.put(com.bravitec.app.R.id.btnSubmit, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public PhotoReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private PhotoReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the title bar; slots are cast in the superclass's
        // argument order, so moving a slot in viewsWithIds means moving its cast here as well.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.bravitec.app.view.NineGridView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout10 is the only view held by this class; the other views live in the
        // superclass.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0 (0x1) records a change reported by the title bar and bit 1 (0x2) a full rebind; the
     * constructor's invalidateAll replaces the -1 start value with 0x2.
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
        // Local field 0 is the title bar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.bravitec.app.databinding.ViewCommonTitleBarBinding titleBar
, int fieldId) {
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
        // Runs the title bar's pending bindings at once, after this binding's flags have been
        // cleared.
        executeBindingsOn(includedBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
