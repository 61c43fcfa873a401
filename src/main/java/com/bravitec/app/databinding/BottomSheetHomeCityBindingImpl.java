/*
 * Wires the city sheet's nine id-found views into its base binding. mapBindings walks the inflated
 * tree and fills a ten-slot array, and the private constructor casts slots 1 to 9 to image, list,
 * text and layout types in the base class's order. One dirty flag, guarded by the instance lock,
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No data
 * reaches the views.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;

/**
 * Binds bottom_sheet_home_city, the city choice sheet: its title bar, the location, the hot and
 * all cities, the empty picture. No variables or includes.
 */
public class BottomSheetHomeCityBindingImpl extends BottomSheetHomeCityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow.
        viewsWithIds.put(R.id.emptyImg, 1);
        viewsWithIds.put(R.id.communityRecyclerView, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.cancelText, 4);
        viewsWithIds.put(R.id.locationText, 5);
        viewsWithIds.put(R.id.tvCommunity, 6);
        viewsWithIds.put(R.id.tvTitle, 7);
        viewsWithIds.put(R.id.contentLayout, 8);
        viewsWithIds.put(R.id.header, 9);
    }
    private long dirtyFlags = -1L;
    public BottomSheetHomeCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 to 9. A new id given slot 10 would
        // need this count raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private BottomSheetHomeCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Two RecyclerView slots (2 and 3) and
        // four TextView slots (4 to 7) sit next to each other, so swapping two of them still
        // compiles but hands each field the other view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                );
        // Removing the tag mapBindings used frees the root's plain tag. setRootTag then records
        // this binding on the root.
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is accepted and dropped.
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
