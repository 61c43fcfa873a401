/*
 * Gives the main screen typed access to its FrameLayout and its BottomNavigationBar. mapBindings
 * fills a three-slot array from the static id map, and the private constructor casts slots 1 and
 * 2, attaches this binding to the root and calls invalidateAll. The dirtyFlags long, guarded by
 * the instance lock, is the only state and marks whether a rebind is pending.
 */
package com.bravitec.app.databinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.bottomNavigation.BottomNavigationBar;
/**
 * Binds activity_main: the content frame for the tabs and the bottom navigation. No includes and no
 * variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; 1 and 2 are the two views.
        viewsWithIds.put(R.id.content_frame, 1);
        viewsWithIds.put(R.id.bottom_navigation, 2);
    }
    private long dirtyFlags = -1L;
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fails with ClassCastException if the bottom_navigation view is not a
        // BottomNavigationBar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (BottomNavigationBar) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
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
    }
}
