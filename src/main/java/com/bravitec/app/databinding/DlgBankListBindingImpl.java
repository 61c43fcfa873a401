/*
 * Binds the bank list dialog: a bank list, cancel and title texts, a search field, a search
 * layout, a divider and the dialog layout. mapBindings gathers eight slots from the view tree. The
 * private constructor casts them in the base class's order, frees the root's layout tag, stores
 * itself there and calls invalidateAll. One lock-guarded flag, shared by invalidateAll,
 * hasPendingBindings and executeBindings, is all the state.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Binds dlg_bank_list: the root, 7 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class DlgBankListBindingImpl extends DlgBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bankList, 1);
        viewsWithIds.put(R.id.cancelText, 2);
        viewsWithIds.put(R.id.dialogLayout, 3);
        viewsWithIds.put(R.id.dividerView, 4);
        viewsWithIds.put(R.id.searchEdit, 5);
        viewsWithIds.put(R.id.searchLayout, 6);
        viewsWithIds.put(R.id.titleText, 7);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public DlgBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DlgBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: dialog layout (3), title (7), cancel (2), list (1), search layout (6),
        // search field (5), divider (4). Slots 3 and 6 are both ConstraintLayout, so swapping them
        // still compiles but gives each field the other layout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[5]
                , (View) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 overrides the starting -1, then requestRebind defers executeBindings to a
            // later frame.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
