/*
 * Wraps the inflated recycler_store_around tree: a RecyclerView, a TextView, a MagicIndicator and
 * a map view. The public constructor has mapBindings fill a five-slot array, and the private one
 * casts slots 1 to 4 into the parent's fields. No data is bound, so a rebind only clears
 * mDirtyFlags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.bravitec.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds recycler_store_around: the root at slot 0 and 4 views found by id. It declares no
 * variables, so executeBindings only clears the flags.
 */
public class RecyclerStoreAroundBindingImpl extends RecyclerStoreAroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot that the matching cast in the private constructor reads.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
        sViewsWithIds.put(R.id.tabIndicator, 3);
        sViewsWithIds.put(R.id.mapView, 4);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. Only zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public RecyclerStoreAroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerStoreAroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (MagicIndicator) bindings[3]
                , (MapView) bindings[4]);
        // Links the root view to this binding so a later bind on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag because no variables or observed fields exist.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
