/*
 * Connects the views of a screen built on a ConstraintLayout, which holds a title text, a
 * XiaMiTabLayout, two plain views, a ViewPager and an included title view, and keeps the included
 * binding in step with this one. The constructor maps the tree once, passes the views it finds to
 * the parent class, registers the included binding and invalidates everything. dirtyFlags records
 * pending work under a lock on this object. Each rebind clears those flags and then runs the
 * included binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;

public class RechargeBinding extends ActivityEnergyDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        viewsWithIds.put(R.id.title_sencond, 2);
        viewsWithIds.put(R.id.recharge_tab_layout, 3);
        viewsWithIds.put(R.id.viewPagerIndicator, 4);
        viewsWithIds.put(R.id.line2, 5);
        viewsWithIds.put(R.id.recharge_viewpager, 6);
    }

    /**
     * Bit 0 means the included title view changed and bit 1 means full invalidation; -1L sets
     * every bit, so the binding is pending until it is first bound.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public RechargeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, includedLayouts, viewsWithIds));
    }

    private RechargeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The argument order must match the parent's parameters: 5 line2, 3 tab layout, 6 pager, 2
        // title text, 1 included binding, 4 indicator; the 1 in front is the local field count.
        super(_bindingComponent, _root, 1 , (View)bindings[5], (XiaMiTabLayout)bindings[3], (ViewPager)bindings[6], (TextView)bindings[2], (LayoutTitleViewBinding)bindings[1], (View)bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Local field 0 watches titleBinding, so its changes arrive through onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(_root);
        // Placed after the registration because it calls titleBinding.invalidateAll and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending even when only the included title view still has work, since
        // executeBindings forwards to it.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits: 1L or 3L becomes 2L.
            this.dirtyFlags = 2L;
        }

        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Local field 0 is the only one; any other id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return this.onChangeIncludedLayout((LayoutTitleViewBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeIncludedLayout(LayoutTitleViewBinding IncludedLayout, int fieldId) {
        // fieldId 0 sets bit 0, so 0L becomes 1L, and true tells the library to request a rebind;
        // other ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the local work here; this layout has no expressions of its
            // own.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // obj is never stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
