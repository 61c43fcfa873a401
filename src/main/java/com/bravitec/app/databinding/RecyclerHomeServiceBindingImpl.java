/*
 * mapBindings returns a three-slot array with the root at 0, bannerView at 1 and serviceList at 2.
 * The private constructor casts those to a Banner and a RecyclerView for the base class.
 * dirtyFlags is the binding's only state: invalidateAll and executeBindings write it and
 * hasPendingBindings reads it, each inside synchronized(this).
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
 * Binds recycler_home_service, the home page's service section: its banner and the service
 * entries. No variables or includes.
 */
public class RecyclerHomeServiceBindingImpl extends RecyclerHomeServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow.
        viewsWithIds.put(R.id.bannerView, 1);
        // The slot numbers fix the cast order: 1 becomes the Banner, 2 the RecyclerView.
        viewsWithIds.put(R.id.serviceList, 2);
    }
    private long dirtyFlags = -1L;
    public RecyclerHomeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root slot and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RecyclerHomeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind before the binding is handed out.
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
        // Any id returns true; nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no observable is registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
