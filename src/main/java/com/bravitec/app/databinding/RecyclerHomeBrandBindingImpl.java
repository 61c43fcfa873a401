/*
 * A five-slot array from mapBindings holds the root and four views. The private constructor casts
 * them in slot order to a TextView, a RecyclerView, an SCardView and a FlexboxLayout for the base
 * class. No data flows into them here. The binding only tracks whether a rebind is pending through
 * dirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock.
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
 * Binds recycler_home_brand, the home page's brand section: its title, the brands, the card and
 * the tags. No variables or includes.
 */
public class RecyclerHomeBrandBindingImpl extends RecyclerHomeBrandBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow.
        viewsWithIds.put(R.id.titleText, 1);
        // The slot number is the array index the cast below reads, so recyclerList at 2 becomes
        // the RecyclerView field.
        viewsWithIds.put(R.id.recyclerList, 2);
        viewsWithIds.put(R.id.cardContainer, 3);
        viewsWithIds.put(R.id.tagLayout, 4);
    }
    private long dirtyFlags = -1L;
    public RecyclerHomeBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RecyclerHomeBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.bravitec.app.view.cardview.SCardView) bindings[3]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                );
        root.setTag(null);
        setRootTag(root);
        // Ends construction with dirtyFlags at 1 and a rebind requested.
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
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and discarded.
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
