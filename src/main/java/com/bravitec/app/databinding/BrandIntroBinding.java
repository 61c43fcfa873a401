/*
 * Turns a root ConstraintLayout holding nine id-tagged views, btnClose through apartmentIntro,
 * into typed references kept by the superclass, with no variables or expressions to bind. The
 * public constructor maps the view tree once, hands the views up, registers itself on the root and
 * marks itself dirty. A binding pass then only clears the single dirty bit, so the views keep
 * whatever the layout itself set.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrandIntroBinding extends ApartmentIntroSheetBinding {


    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each view id a slot in the array that mapBindings fills; slot 0 is the root, so the
     * ids take 1 to 9 and the array length passed below is 10.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.bravitec.app.R.id.btnClose, 1);
        viewsWithIds.put(com.bravitec.app.R.id.title, 2);
        viewsWithIds.put(com.bravitec.app.R.id.brandLayout, 3);
        viewsWithIds.put(com.bravitec.app.R.id.ivBrand, 4);
        viewsWithIds.put(com.bravitec.app.R.id.brandName, 5);
        viewsWithIds.put(com.bravitec.app.R.id.slogan, 6);
        viewsWithIds.put(com.bravitec.app.R.id.brandPromise, 7);
        viewsWithIds.put(com.bravitec.app.R.id.line1, 8);
        viewsWithIds.put(com.bravitec.app.R.id.apartmentIntro, 9);
    }
    public BrandIntroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    /**
     * Slots are cast to the types the superclass expects in its own argument order, not in slot
     * order; the 0 is the number of observed fields, none here.
     */
    private BrandIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only bit 0 (0x1) is used and means everything must be rebound; the -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass just clears the flag, which makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
