/*
 * Wraps the inflated recycler_store_room_info_item tree, exposing six text views and a
 * ConstraintLayout through the parent class's fields. mapBindings fills an eight-slot array from
 * the id table, and the private constructor casts slots 1 to 7 in order. The binding has no
 * variables, so its flag only records whether a rebind was requested.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravitec.app.R;

/**
 * Binds recycler_store_room_info_item: the root and 7 views found by id. It declares no variables,
 * so executeBindings only clears the flags.
 */
public class RecyclerStoreRoomInfoItemBindingImpl extends RecyclerStoreRoomInfoItemBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 3 is the ConstraintLayout between the text views. Renumbering these entries would
        // make the casts in the private constructor fail.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.firstText, 1);
        viewsWithIds.put(R.id.secondText, 2);
        viewsWithIds.put(R.id.infoLayout, 3);
        viewsWithIds.put(R.id.thirdText, 4);
        viewsWithIds.put(R.id.fourthText, 5);
        viewsWithIds.put(R.id.fifthText, 6);
        viewsWithIds.put(R.id.sixthText, 7);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerStoreRoomInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus ids 1 to 7. Null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private RecyclerStoreRoomInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Called last so that the parent fields are set before the first rebind is requested.
        invalidateAll();
    }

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
            // Reads the flag under the same lock that executeBindings uses to clear it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
