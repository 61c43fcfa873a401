/*
 * Maps activity_store_navigation's views, including a MapView and a FloatingActionButton, into the
 * typed fields of ActivityStoreNavigationBinding. mapBindings fills a 9-slot array from sIncludes
 * and sViewsWithIds. The private constructor casts slots 1 to 8 and registers the title bar
 * binding from slot 8 as contained. invalidateAll and hasPendingBindings also cover that include,
 * and a rebind clears mDirtyFlags and then executes the include's pending bindings.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds activity_store_navigation: the root at slot 0, the included view_common_title_bar at slot
 * 8 and 7 views found by id. It declares no variables, so executeBindings only clears the flags.
 */
public class ActivityStoreNavigationBindingImpl extends ActivityStoreNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Included directly under the root (slot 0) and bound into slot 8, the last one; the view
        // ids take slots 1 to 7.
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{8}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The key is the view id and the value its slot. For example, mapView lands in bindings[5]
        // and is cast to MapView.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.floatingActionButton, 2);
        sViewsWithIds.put(R.id.firstTextView, 3);
        sViewsWithIds.put(R.id.secondTextView, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.thirdTextView, 6);
        sViewsWithIds.put(R.id.fourthTextView, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; non-zero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityStoreNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields (0) are passed, and the casts follow slot numbers 1 to 8.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (MapView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ViewCommonTitleBarBinding) bindings[8]);
        // Routes the include's rebind requests through this binding, which then runs it from
        // executeBindings.
        setContainedBinding(includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The include is invalidated as well, so a full rebind also refreshes it.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags clear, pending work in the include alone still counts.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change flagged meanwhile keeps a new pass
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
