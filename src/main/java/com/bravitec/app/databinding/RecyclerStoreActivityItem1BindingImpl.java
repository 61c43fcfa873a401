/*
 * Wraps the inflated recycler_store_activity_item1 tree and exposes its icon, two text views and
 * item layout through the parent class's fields. mapBindings fills a five-slot array, and the
 * private constructor casts slots 1 to 4 to their view types, so a different view type in the
 * layout would fail those casts. The layout binds no data, so executeBindings has nothing to push
 * and only resets the flag.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravitec.app.R;

/**
 * Binds recycler_store_activity_item1: the root and 4 views found by id. It declares no variables,
 * so executeBindings only clears the flags.
 */
public class RecyclerStoreActivityItem1BindingImpl extends RecyclerStoreActivityItem1Binding {

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.firstText, 2);
        viewsWithIds.put(R.id.secondText, 3);
        viewsWithIds.put(R.id.itemLayout, 4);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerStoreActivityItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because this layout embeds no other binding. The 5 slots cover
        // the root plus ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private RecyclerStoreActivityItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]);
        // Removes the root's plain tag, and setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag to 1.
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
