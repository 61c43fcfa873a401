/*
 * Wraps the inflated recycler_store_detail_header tree, which embeds a
 * recycler_store_activity_item1 layout as a child binding next to fourteen views found by id.
 * mapBindings fills a sixteen-slot array and creates the child binding for slot 1, and the private
 * constructor casts every slot into the parent's fields. The child is registered with
 * setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings each forward to
 * it, so the header's rebind also runs the child's.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bravitec.app.R;
import com.bravitec.app.view.segmentcontrol.SegmentControl;
import com.google.android.flexbox.FlexboxLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds recycler_store_detail_header: the root at slot 0, the included
 * recycler_store_activity_item1 at slot 1 and 14 views found by id. It declares no variables, so
 * executeBindings only clears the flags.
 */
public class RecyclerStoreDetailHeaderBindingImpl extends RecyclerStoreDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 16 to match the binding array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 places the include directly in the root. The layout name, slot 1 and layout id
        // let mapBindings bind that subtree as a child binding instead of as plain views.
        sIncludes.setIncludes(0, new String[]{"recycler_store_activity_item1"}, new int[]{1}, new int[]{R.layout.recycler_store_activity_item1});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 is the include. The last id, at
        // slot 15, gives the array size of 16.
        sViewsWithIds.put(R.id.storeName, 2);
        sViewsWithIds.put(R.id.storeAddress, 3);
        sViewsWithIds.put(R.id.bannerFrame, 4);
        sViewsWithIds.put(R.id.infoContainer, 5);
        sViewsWithIds.put(R.id.tabIndicator, 6);
        sViewsWithIds.put(R.id.subTabIndicator, 7);
        sViewsWithIds.put(R.id.tagLayout, 8);
        sViewsWithIds.put(R.id.tagText, 9);
        sViewsWithIds.put(R.id.ratingText, 10);
        sViewsWithIds.put(R.id.actionRow, 11);
        sViewsWithIds.put(R.id.segmentControl, 12);
        sViewsWithIds.put(R.id.openText, 13);
        sViewsWithIds.put(R.id.extraText, 14);
        sViewsWithIds.put(R.id.pagePager, 15);
    }

    private long mDirtyFlags = -1L;

    public RecyclerStoreDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RecyclerStoreDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerStoreActivityItem1Binding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (MagicIndicator) bindings[6]
                , (MagicIndicator) bindings[7]
                , (FlexboxLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (SegmentControl) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ViewPager2) bindings[15]);
        // Makes this header the child's container, so the child's rebind requests are routed
        // through the header.
        setContainedBinding(storeInfoView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the child dirty too, so one full invalidation refreshes both layouts.
        storeInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own flag is clear here, so pending work depends only on the child.
        return storeInfoView.hasPendingBindings();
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
        // Runs the child's pending bindings after clearing the header's own flag, so the child is
        // refreshed each time the header rebinds.
        executeBindingsOn(storeInfoView);
    }
}
