/*
 * Binds a store list screen to its superclass fields. The screen combines a search bar, a
 * scrollable area with a recommendation RecyclerView and a load-more list, a map panel with a
 * floating store card, a filter tab view and an empty-state include. The include and id tables
 * give every view a slot in a 28-slot array built by mapBindings. The private constructor casts 27
 * of those slots for the superclass and keeps slot 1 as rootLayout. The empty-state include is the
 * one observed field: its changes set bit 0, and invalidation, the lifecycle owner, pending checks
 * and execution are passed on to it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.SearchEditText;
import com.bravitec.app.view.filter.FilterTabView;

public class StoreListBinding2 extends StoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(28);
        // Unlike the other files, the include is registered under slot 1, so the empty-state
        // layout is found inside the view at slot 1 rather than directly under slot 0; the include
        // itself takes slot 2.
        includes.setIncludes(1, new String[] {"recycler_store_list_empty"}, new int[] {2}, new int[] {R.layout.recycler_store_list_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutSearch, 3);
        viewsWithIds.put(R.id.btnBack, 4);
        viewsWithIds.put(R.id.searchView, 5);
        viewsWithIds.put(R.id.btnMap, 6);
        viewsWithIds.put(R.id.btnMapIcon, 7);
        viewsWithIds.put(R.id.btnMapText, 8);
        viewsWithIds.put(R.id.contentLayout, 9);
        viewsWithIds.put(R.id.scrollView, 10);
        viewsWithIds.put(R.id.recommendRecycler, 11);
        viewsWithIds.put(R.id.recyclerView, 12);
        viewsWithIds.put(R.id.mapLayout, 13);
        viewsWithIds.put(R.id.mapView, 14);
        viewsWithIds.put(R.id.btnLocation, 15);
        viewsWithIds.put(R.id.layoutFloat, 16);
        viewsWithIds.put(R.id.ivStore, 17);
        viewsWithIds.put(R.id.businessDistrict, 18);
        viewsWithIds.put(R.id.distance, 19);
        viewsWithIds.put(R.id.storeName, 20);
        viewsWithIds.put(R.id.layoutTag, 21);
        viewsWithIds.put(R.id.viceTitle, 22);
        viewsWithIds.put(R.id.vipTag, 23);
        viewsWithIds.put(R.id.discountPrice, 24);
        viewsWithIds.put(R.id.price, 25);
        viewsWithIds.put(R.id.ivBrand, 26);
        // Slots 3 to 27 come from this table, slot 0 is the root, and slots 1 and 2 come from the
        // include setup, so the 28 used here and below must match the highest slot plus one.
        viewsWithIds.put(R.id.dropDownMenu, 27);
    }

    // bit 0: empty state view changed, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public StoreListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }
    private StoreListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the empty-state include as the only observed field. Slot 0 is passed to the
        // superclass as one of its ConstraintLayouts, while slot 1 is left out and kept in this
        // class instead.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (FloatingActionButton) bindings[15]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (FlexboxLayout) bindings[18]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (FilterTabView) bindings[27]
            , (RecyclerStoreListEmptyBinding) bindings[2]
            , (ImageView) bindings[26]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[3]
            , (FlexboxLayout) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (MapView) bindings[14]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[11]
            , (LoadMoreRecyclerView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[10]
            , (SearchEditText) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        this.setContainedBinding(emptyState);
        // rootLayout holds slot 1, the layout under which the empty-state include was registered.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Clears the tag on the superclass field bottomBar as well as on rootLayout.
        this.bottomBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full pass; bit 0 is set only when the empty-state include reports a
            // change.
            dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner);
        emptyState.setLifecycleOwner( lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending inside the empty-state include makes the whole binding report
        // pending.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStoreListBinding((RecyclerStoreListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStoreListBinding(RecyclerStoreListEmptyBinding object, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The include is executed after the flags are cleared, in the same pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

}
