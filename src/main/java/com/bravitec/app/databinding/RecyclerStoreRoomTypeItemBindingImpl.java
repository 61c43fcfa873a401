/*
 * Wraps the inflated recycler_store_room_type_item tree, exposing seventeen views through the
 * parent class's fields: text views, images, ConstraintLayouts, a FlexboxLayout, a plain View and
 * a RecyclerView. The public constructor has mapBindings fill an eighteen-slot array from the id
 * table, and the private constructor casts each slot to the type the parent expects. The layout
 * declares no variables and observes nothing, so after construction its only state is one dirty
 * flag that invalidateAll sets and executeBindings clears.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds recycler_store_room_type_item: the root, 17 views found by id. It declares no variables,
 * so executeBindings only clears the flags.
 */
public class RecyclerStoreRoomTypeItemBindingImpl extends RecyclerStoreRoomTypeItemBinding {

    /**
     * There are no included layouts, so mapBindings treats each mapped id as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id's number is its array slot. Slot 7 is cast to a plain View and slot 6 to a
        // FlexboxLayout, so if the layout changes those views' types, the private constructor must
        // change to match.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.headerLayout, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.iconImage, 4);
        viewsWithIds.put(R.id.infoLayout, 5);
        viewsWithIds.put(R.id.tagsLayout, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.actionLayout, 8);
        viewsWithIds.put(R.id.labelText, 9);
        viewsWithIds.put(R.id.valueText, 10);
        viewsWithIds.put(R.id.footerLayout, 11);
        viewsWithIds.put(R.id.roomList, 12);
        viewsWithIds.put(R.id.nameText, 13);
        viewsWithIds.put(R.id.descText, 14);
        viewsWithIds.put(R.id.bottomLayout, 15);
        viewsWithIds.put(R.id.arrowImage, 16);
        viewsWithIds.put(R.id.amountText, 17);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public RecyclerStoreRoomTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots hold the root at 0 plus ids 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private RecyclerStoreRoomTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (FlexboxLayout) bindings[6]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]);
        // Clears the root's plain tag before setRootTag links the root to this binding.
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
            // True while the flag is non-zero: from construction until the first executeBindings,
            // and again after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Clearing the flag is the whole rebind, because no view receives a bound value.
            dirtyFlags = 0;
        }
    }
}
