/*
 * Binds a layout with two included layouts, a title bar and an empty-collect view, plus two
 * TextViews and a LoadMoreRecyclerView under a ConstraintLayout root. mapBindings puts the root in
 * slot 0, the includes in slots 1 and 2 and the mapped views in slots 3 to 5. The constructor
 * registers the superclass's child bindings, contentView and footerView, as contained.
 * Invalidation, pending checks, the lifecycle owner and rebinding cascade to both children, and a
 * change reported by either include ORs its own bit into dirtyBits under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class TitleRecyclerBinding3 extends com.bravitec.app.databinding.ActivityCollectNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Includes inside the root (index 0) are assigned slots 1 and 2 in name order, so the
        // title bar goes to slot 1 and the empty-collect layout to slot 2, matching the casts in
        // the constructor.
        INCLUDES.setIncludes(0, new String[]{"view_common_title_bar", "include_empty_collect"},
                new int[]{1, 2},
                new int[]{R.layout.view_common_title_bar, R.layout.include_empty_collect});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_second, 3);
        VIEWS_WITH_IDS.put(R.id.hint, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
    }

    // Pending rebind flags: 0x1 title bar changed, 0x2 empty view changed, 0x4 invalidate all
    private long dirtyBits = -1L;

    public TitleRecyclerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitleRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; ids 0 and 1 are routed in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (com.bravitec.app.databinding.IncludeEmptyCollectBinding) bindings[2]
                , (com.bravitec.app.view.LoadMoreRecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        );
        setContainedBinding(this.contentView);
        // Clears the tag on the superclass's root view; setRootTag below then stores this binding
        // on the root.
        this.root.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole-binding flag replaces any per-include bits, and each child is invalidated
            // so the next pass rebinds them as well.
            dirtyBits = 0x4L;
        }
        this.footerView.invalidateAll();
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then footerView, then contentView; the first one with
            // pending work short-circuits to true.
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the title-bar handler and 1 to the empty-collect handler; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
            case 1:
                return onEmptyCollectChanged((com.bravitec.app.databinding.IncludeEmptyCollectBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(com.bravitec.app.databinding.ViewCommonTitleBarBinding binding, int fieldId) {
        // Handles only field id 0: it ORs in 0x1 and returns true so the base class requests a
        // rebind. For example, from 0x2 (empty view already changed), this gives 0x3.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyBits |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyCollectChanged(com.bravitec.app.databinding.IncludeEmptyCollectBinding binding, int fieldId) {
        // Sets 0x2 for field id 0; any other field id leaves the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyBits |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so lifecycle-aware data in the includes is observed
        // alongside this binding's data.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the children run outside it, so a change that
            // arrives during the children's pass sets a new bit and is not lost.
            dirtyBits = 0;
        }
        // Runs any pending bindings of each child immediately, so the includes refresh in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.contentView);
    }
}
