/*
 * Concrete binding for activity_my_bill: mapBindings fills an 8-slot array from the static tables,
 * and the constructor passes those slots to the superclass. Slot 0 is the root, slot 6 the
 * included title bar and the other slots are views found by id. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's own flag and then on the single include.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;
import com.bravitec.app.view.contractChange.ContractChangeView;

/**
 * Binds activity_my_bill, the bill list: the tabs and pager, the title bar include and its other
 * views. No variables.
 */
public class ActivityMyBillBindingImpl extends ActivityMyBillBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The size 8 must match the count passed to mapBindings; slot 6 is absent from
        // viewsWithIds because the include fills it.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {6},
                new int[] {R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.contentView, 3);
        viewsWithIds.put(R.id.contractChangeView, 4);
        viewsWithIds.put(R.id.textView, 5);
        viewsWithIds.put(R.id.footerView, 7);
    }
    /**
     * Starts at -1, every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;
    public ActivityMyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ActivityMyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (XiaMiTabLayout) bindings[1]
                , (ViewPager) bindings[2]
                , (View) bindings[3]
                , (ContractChangeView) bindings[4]
                , (TextView) bindings[5]
                , (ViewCommonTitleBarBinding) bindings[6]
                , (View) bindings[7]
                );
        setContainedBinding(includedBinding);
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // records this binding on the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observed fields never mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
