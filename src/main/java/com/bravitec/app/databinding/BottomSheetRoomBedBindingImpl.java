/*
 * Maps the room-bed sheet's icon, title, bed list, root layout and footer into its base binding,
 * and keeps the bookkeeping a binding without variables needs. The public constructor asks
 * mapBindings for six slots. The private constructor casts them, clears the root's layout tag,
 * stores itself on the root, and then calls invalidateAll so the first executeBindings is queued.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Binds bottom_sheet_room_bed: the root, 5 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class BottomSheetRoomBedBindingImpl extends BottomSheetRoomBedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.bedList, 3);
        viewsWithIds.put(R.id.rootLayout, 4);
        viewsWithIds.put(R.id.footerText, 5);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public BottomSheetRoomBedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private BottomSheetRoomBedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to RecyclerView and slot 4 to ConstraintLayout. If the layout's views at
        // those ids have other types, the cast throws during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1 to bit 0. Any nonzero value means a pass is owed.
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
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, because no variable exists to receive the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
