/*
 * Maps the inflated activity_coupan_list tree onto typed fields, casting each of the 9 slots that
 * mapBindings fills, and drives the rebinding of its one include, includedBar. The constructor
 * links that include and queues a first pass. Each later pass clears this binding's flag, then
 * runs includedBar's bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * Binds activity_coupan_list, the usable coupons: the list, its refresh layout, the texts and the
 * title bar include. No variables.
 */
public class ActivityCoupanListBindingImpl extends ActivityCoupanListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // 9 slots: the root, seven views with ids at slots 1 to 7, and the layout_title_view
        // include at slot 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {8},
                new int[] {R.layout.layout_title_view});
        viewsWithIds.put(R.id.relativeLayout, 1);
        // divider is found by id but kept as a plain View, since the constructor casts slot 2 only
        // to View.
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.subtitleText, 4);
        viewsWithIds.put(R.id.loadMoreRecyclerView, 5);
        viewsWithIds.put(R.id.swipeRefreshLayout, 6);
        viewsWithIds.put(R.id.emptyText, 7);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivityCoupanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ActivityCoupanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 are passed to the superclass in order; 1 is the local field count handed to
        // ViewDataBinding.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LoadMoreRecyclerView) bindings[5]
                , (CustomSwipeRefreshLayout) bindings[6]
                , (TextView) bindings[7]
                , (LayoutTitleViewBinding) bindings[8]
                );
        // Links includedBar so that its rebind requests go through this binding.
        setContainedBinding(includedBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // includedBar is asked only once this binding's own flag is 0.
        return includedBar.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before includedBar runs, so a flag set during that run waits for the next
            // pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }
}
