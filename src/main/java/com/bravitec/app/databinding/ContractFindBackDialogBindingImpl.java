/*
 * Connects the find-back contract dialog's eight views to its base binding: a guideline, texts,
 * two divider views and a list. No data is pushed into them. mapBindings fills nine slots from the
 * view tree. The private constructor casts them in the base class's field order, clears the root's
 * layout tag, stores itself on the root and queues a first pass, while invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded flag.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Binds dlg_contract_find_back: the root, 8 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class ContractFindBackDialogBindingImpl extends ContractFindBackDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actionText, 1);
        viewsWithIds.put(R.id.bottomDivider, 2);
        viewsWithIds.put(R.id.contentText, 3);
        viewsWithIds.put(R.id.dividerView, 4);
        viewsWithIds.put(R.id.guideline, 5);
        viewsWithIds.put(R.id.hintText, 6);
        viewsWithIds.put(R.id.recyclerList, 7);
        viewsWithIds.put(R.id.titleText, 8);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ContractFindBackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ContractFindBackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class, not slot order: guideline (5), action (1), divider (4),
        // content (3), hint (6), list (7), title (8), bottom divider (2). Both dividers are cast
        // only to View, so their ids may name a view of any type.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 replaces the starting -1. requestRebind then defers the pass to a later frame.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
