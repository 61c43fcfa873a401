/*
 * Maps a record row with nine text views, under a ConstraintLayout root, into the fields of
 * RecordPayBinding. Four are hint labels and five are record values. With no includes, variables
 * or observed fields, its only state is a one-bit dirty flag: invalidateAll sets it to 1, and
 * executeBindings clears it without writing any view.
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

public class RecordItemBinding2 extends RecordPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots: 0 is the root, 1 record_name, 2 to 5 hint_tv1 to hint_tv4, then 6 record_no, 7
        // record_time, 8 record_money and 9 record_method. The mapBindings size of 10 must exceed
        // slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_name, 1);
        sViewsWithIds.put(R.id.hint_tv1, 2);
        sViewsWithIds.put(R.id.hint_tv2, 3);
        sViewsWithIds.put(R.id.hint_tv3, 4);
        sViewsWithIds.put(R.id.hint_tv4, 5);
        sViewsWithIds.put(R.id.record_no, 6);
        sViewsWithIds.put(R.id.record_time, 7);
        sViewsWithIds.put(R.id.record_money, 8);
        sViewsWithIds.put(R.id.record_method, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    public RecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as slots 2 to 5, then 9, 8, 1, 6, 7. That is the four hints, then
        // method, money, name, no, time, which follows the superclass parameters rather than the
        // slots. Swapping two casts would still compile, because all nine are TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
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
