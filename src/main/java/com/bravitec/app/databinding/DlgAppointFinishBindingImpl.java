/*
 * Connects the appointment-finished dialog's title, message and confirm texts to its base binding
 * without binding any data. The public constructor lets mapBindings fill four slots. The private
 * one casts slots 1 to 3 in order, stores itself on the root and calls invalidateAll. mDirtyFlags,
 * guarded by the instance lock, is set to 1 by invalidateAll, tested by hasPendingBindings and
 * reset by executeBindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds dlg_appoint_finish: the root at slot 0 and 3 views found by id. It declares no variables,
 * so executeBindings only clears the flags.
 */
public class DlgAppointFinishBindingImpl extends DlgAppointFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.confirmText, 3);
    }

    /**
     * Starts as -1, so the binding counts as pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DlgAppointFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgAppointFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // setRootTag records this binding on the root, then invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
