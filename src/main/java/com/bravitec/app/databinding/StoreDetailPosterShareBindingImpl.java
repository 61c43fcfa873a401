/*
 * Binds the views of the store-detail share poster: texts, images, a flexbox for tags, a divider
 * and a scroll view. It has no includes and no variables. mapBindings places the root at slot 0
 * and the fourteen views with ids at slots 1 to 14, and the private constructor casts each slot to
 * its field type. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the mark, so hasPendingBindings is true only between those calls.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds store_detail_poster_share: the root at slot 0 and 14 views found by id. It declares no
 * variables, so executeBindings only clears the flags.
 */
public class StoreDetailPosterShareBindingImpl extends StoreDetailPosterShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means this layout includes no other layouts, so mapBindings fills slots only from
        // the root and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the constructor's casts; titleText at slot 1 becomes
        // the TextView read from bindings[1].
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.qrIcon, 2);
        sViewsWithIds.put(R.id.shopName, 3);
        sViewsWithIds.put(R.id.tagLayout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.oldPriceText, 8);
        sViewsWithIds.put(R.id.posterImage, 9);
        sViewsWithIds.put(R.id.descText, 10);
        // posterScroll lands at slot 11, which the constructor casts to NestedScrollView; a view
        // of another type there would fail that cast.
        sViewsWithIds.put(R.id.posterScroll, 11);
        sViewsWithIds.put(R.id.footerText, 12);
        sViewsWithIds.put(R.id.timeText, 13);
        sViewsWithIds.put(R.id.priceUnitText, 14);
    }

    /**
     * Starts non-zero, so a binding is pending from construction; the constructor's invalidateAll
     * then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public StoreDetailPosterShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids, so bindings[14] (priceUnitText) is the last
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StoreDetailPosterShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (FlexboxLayout) bindings[4]
                , (View) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]);
        // Attaches this binding to the root view, so binding that root again finds this instance.
        setRootTag(root);
        // Leaves the new binding dirty with a rebind requested, so its first pass runs without a
        // caller having to ask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No included bindings exist here, so nothing else can still be pending once the flags are
        // clear.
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
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written, because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
