/*
 * Binds the renting page: the include_top_bar include, a store list, the layout under it and a
 * search field, with no variables. mapBindings fills a five-slot array: the root in slot 0, the
 * top bar's binding in slot 1 and the three views in slots 2 to 4. The constructor registers
 * header as a contained binding, so invalidateAll, hasPendingBindings and executeBindings each go
 * on to it after handling this binding's own dirtyFlags under the instance lock.
 */
package com.bravitec.app.databinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.SearchEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
/**
 * Binds fragment_renting: the included top bar (include_top_bar), the store list, the layout under it
 * and the search field.
 */
public class FragmentRentingBindingImpl extends FragmentRentingBinding {
    /**
     * Sized 5 like the binding array; the top bar is registered under the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, 1 the included include_top_bar; the views follow.
        includes.setIncludes(0, new String[]{"include_top_bar"}, new int[]{1}, new int[]{R.layout.include_top_bar});
        // Slot 1 is the include, so the views start at 2.
        viewsWithIds.put(R.id.recyclerList, 2);
        viewsWithIds.put(R.id.rootLayout, 3);
        viewsWithIds.put(R.id.searchInput, 4);
    }
    private long dirtyFlags = -1L;
    public FragmentRentingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = root + include + three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentRentingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the layout before the list, so slot 3 is passed ahead of slot
        // 2; the 1 is the observed-field count.
        super(bindingComponent, root, 1, (IncludeTopBarBinding) bindings[1], (RelativeLayout) bindings[3], (LoadMoreRecyclerView) bindings[2], (SearchEditText) bindings[4]);
        root.setTag(null);
        // Links the top bar's binding to this one; this must happen before invalidateAll calls
        // header.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // A full rebind of the page also invalidates the top bar.
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are clear.
        return header.hasPendingBindings();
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
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(header);
    }
}
