/*
 * Binds a RelativeLayout root with an ImageView, a ConstraintLayout, three TextViews and three
 * RecyclerViews into typed references, with no variables or expressions. The constructor maps the
 * tree once, passes the views to the superclass in its argument order, keeps the root here and
 * marks itself dirty; a binding pass only clears that mark.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceDialogBinding extends ServiceFacilitySheetBinding {


    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout12;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and the eight ids take 1 to 8, which is why the array length is 9.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.bravitec.app.R.id.btnClose, 1);
        viewsWithIds.put(com.bravitec.app.R.id.layoutService, 2);
        viewsWithIds.put(com.bravitec.app.R.id.serviceTitle, 3);
        viewsWithIds.put(com.bravitec.app.R.id.baseServiceTitle, 4);
        viewsWithIds.put(com.bravitec.app.R.id.facilitiesTitle, 5);
        viewsWithIds.put(com.bravitec.app.R.id.serviceLabelRecycle, 6);
        viewsWithIds.put(com.bravitec.app.R.id.serviceRecycle, 7);
        viewsWithIds.put(com.bravitec.app.R.id.facilitiesGrid, 8);
    }
    public ServiceDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ServiceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 8 must hold RecyclerViews; a slot cast to the wrong type here fails with
        // a ClassCastException as soon as the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout12 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Single flag 0x1 for a full rebind, set by invalidateAll and cleared by executeBindings.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 passed to the superclass, so no reported change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
