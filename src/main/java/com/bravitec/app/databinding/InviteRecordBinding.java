/*
 * Connects a row layout of seven mapped views, six TextViews and a plain View, to the superclass
 * fields. mapBindings fills an eight-slot array from the static id table; the root
 * ConstraintLayout takes slot 0 and is kept here, and slots 1 to 7 are passed on. With no
 * variables or observed fields, dirtyBits only tracks whether a rebind was requested:
 * invalidateAll sets it and executeBindings clears it under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class InviteRecordBinding extends com.bravitec.app.databinding.RecyclerVisitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        INCLUDES = null;
        // The constructor does not pass views in slot order. R.id.line maps to slot 7 yet is
        // passed first as a plain View, while R.id.tvNickname in slot 1 is the third argument; if
        // an id's slot changes here, the matching cast index must change with it.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvNickname, 1);
        VIEWS_WITH_IDS.put(R.id.tvPhone, 2);
        VIEWS_WITH_IDS.put(R.id.tvTime, 3);
        VIEWS_WITH_IDS.put(R.id.tvStatus, 4);
        VIEWS_WITH_IDS.put(R.id.tvOldTime, 5);
        VIEWS_WITH_IDS.put(R.id.tvInvite, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public InviteRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private InviteRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and schedules a rebind. Because executeBindings only resets the
            // flag, that rebind changes no view content.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing, and always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
