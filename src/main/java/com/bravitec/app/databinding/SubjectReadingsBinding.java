/*
 * Maps a readings row with four text views, under a ConstraintLayout root, into the fields of
 * RecyclerItemDeliverEnergyBinding. With no includes, variables or observed fields, its only state
 * is a one-bit dirty flag: invalidateAll sets it to 1, and executeBindings clears it without
 * writing any view.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class SubjectReadingsBinding extends RecyclerItemDeliverEnergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots: 0 is the root, 1 subjectName, 2 initialReadings, 3 endReadings and 4 viewPhoto.
        // The mapBindings size of 5 must exceed slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectName, 1);
        sViewsWithIds.put(R.id.initialReadings, 2);
        sViewsWithIds.put(R.id.endReadings, 3);
        sViewsWithIds.put(R.id.viewPhoto, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    public SubjectReadingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectReadingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as slots 3, 2, 1, 4, which is endReadings, initialReadings,
        // subjectName, viewPhoto, to match the superclass parameters. Every cast is TextView, so
        // an order mistake would still compile.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag once the reference is held.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables: every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
