/*
 * Binds the store-around screen: a map, a tab indicator, three text views and an included common
 * title bar. mapBindings builds an 8-slot array: the root at 0, the six ids at 1 to 6 and the
 * title bar's binding at 7. The private constructor casts each slot into the typed fields. The
 * included binding is invalidated, queried and executed together with this one, so a single rebind
 * pass covers both.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.bravitec.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_store_around: the root at slot 0, the included view_common_title_bar at slot 7
 * and 6 views found by id. It declares no variables, so executeBindings only clears the flags.
 */
public class StoreAroundActivityBindingImpl extends StoreAroundActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view at slot 0; its binding is placed at slot 7, right after
        // the six id slots.
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{7}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.distanceView, 2);
        sViewsWithIds.put(R.id.addressView, 3);
        sViewsWithIds.put(R.id.tabIndicator, 4);
        sViewsWithIds.put(R.id.mapContainer, 5);
        sViewsWithIds.put(R.id.mapView, 6);
    }

    private long mDirtyFlags = -1L;

    public StoreAroundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root + 6 ids + 1 include, the same size passed to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreAroundActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MagicIndicator) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (MapView) bindings[6]
                , (ViewCommonTitleBarBinding) bindings[7]);
        // Registers this binding as the title bar's container, so a rebind the title bar asks for
        // goes through this binding's requestRebind.
        setContainedBinding(includedTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the title bar dirty as well, so the next pass refreshes it too.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0; the title bar decides the result.
        return includedTitleBar.hasPendingBindings();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding's work runs within this same pass.
        executeBindingsOn(includedTitleBar);
    }
}
