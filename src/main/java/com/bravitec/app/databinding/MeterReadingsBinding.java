/*
 * Binds a header layout whose LinearLayout root and four id-mapped TextView views all go straight
 * to the parent constructor, so this class keeps no root field of its own. No observers are
 * registered; invalidateAll sets mDirtyFlags to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class MeterReadingsBinding extends RecyclerItemDeliverEnergyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

    public MeterReadingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for subjectName, initialReadings, endReadings and
        // placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private MeterReadingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments by slot are 3, 2, 4, 0, 1, so the root is the fourth argument.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // linearLayout is the parent's field filled from slot 0. Its mapping tag is cleared before
        // this binding is stored on it.
        linearLayout.setTag((Object) null);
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

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from the constructor, so a pending rebind shows as 1 until
            // executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no registered field exists to report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        IncludedLayouts includedLayouts = null;
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.subjectName, 1);
        sparseIntArray.put(R.id.initialReadings, 2);
        sparseIntArray.put(R.id.endReadings, 3);
        sparseIntArray.put(R.id.placeholder, 4);
    }
}
