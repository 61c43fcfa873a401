/*
 * Maps the inflated activity_book_list tree onto typed fields and keeps its two includes,
 * searchBar and titleBar, in step with it. The constructor links both includes and queues a first
 * pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first, then on searchBar, then on titleBar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

/**
 * Binds activity_book_list: the root, the list (fragment_bill_child) and the title bar included under
 * it, and 1 view found by id. It declares no variables, so executeBindings only runs the includes'
 * bindings.
 */
public class ActivityBookListBindingImpl extends ActivityBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 4 slots: the root at 0, the includes at 1 and 2, the view with an id at 3
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"fragment_bill_child", "view_common_title_bar"},
                new int[] {1, 2}, new int[] {R.layout.fragment_bill_child, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyText, 3);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ActivityBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1 is the
        // fragment_bill_child include, slot 3 the empty text and slot 2 the title bar.
        super(bindingComponent, root, 0
                , (FragmentBillChildBinding) bindings[1]
                , (TextView) bindings[3]
                , (ViewCommonTitleBarBinding) bindings[2]);
        // Clears the layout tag that mapBindings read off the root; setRootTag then stores this
        // binding on the root under a separate tag key.
        root.setTag(null);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        searchBar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // searchBar is asked first; titleBar is asked only if searchBar reports nothing pending.
        return searchBar.hasPendingBindings() || titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner down lets LiveData bound inside each include follow this
        // binding's lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change does not mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a flag set during their pass stays pending for
            // the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
        executeBindingsOn(titleBar);
    }
}
