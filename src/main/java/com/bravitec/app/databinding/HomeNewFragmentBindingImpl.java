/*
 * Ties the new home layout's list, its relative layout and its search field to a binding with no
 * data. Construction maps the root and three ids into a four-slot array and passes them to the
 * superclass in that class's parameter order. It then registers the binding on the root and
 * schedules one rebind. The rebind pass only clears the dirty flag, and variable and field-change
 * calls are ignored.
 */
package com.bravitec.app.databinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.view.SearchEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
/**
 * Binds fragment_home_new: the home list, the layout under it and the search field. No includes and no
 * variables.
 */
public class HomeNewFragmentBindingImpl extends HomeNewFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow in the order of the layout.
        viewsWithIds.put(R.id.recyclerList, 1);
        // Slot 2 is cast to RelativeLayout and slot 3 to SearchEditText below, so the numbers must
        // stay paired with those casts.
        viewsWithIds.put(R.id.rootLayout, 2);
        viewsWithIds.put(R.id.searchEdit, 3);
    }
    private long dirtyFlags = -1L;
    public HomeNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for recyclerList, rootLayout and searchEdit; a
        // missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private HomeNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2 because the arguments follow the superclass constructor's
        // order, not the slot order; swapping a slot number without its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SearchEditText) bindings[3], (RelativeLayout) bindings[2]);
        root.setTag(null);
        // The cleared tag is replaced by this binding so it can be looked up from the root.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag is bit 0, so 1 means the whole layout needs a pass; requestRebind
            // defers that pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from -1 at creation until executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so there is never a change to report.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag; the views keep what the layout set.
            dirtyFlags = 0;
        }
    }
}
