/*
 * Binds a scanning screen to its superclass fields through Android data binding. The screen has a
 * rim FrameLayout, a toolbar, a scan area holding a scan line, and a bottom bar with flashlight
 * and album buttons. mapBindings fills an eight-slot array: slot 0 is the FrameLayout root kept in
 * rootLayout2, and slots 1 to 7 are cast for the superclass. No variables or observed fields
 * exist, so the only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ScanBinding extends ScanCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout2;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rim, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.scanAreaLayout, 3);
        viewsWithIds.put(R.id.scanLine, 4);
        viewsWithIds.put(R.id.bottomLayout, 5);
        viewsWithIds.put(R.id.btnFlashLight, 6);
        // Slots 6 and 7 are both ImageViews, and the superclass takes slot 7 (btnAlbum) before
        // slot 6 (btnFlashLight). Swapping either entry here therefore swaps the two buttons.
        viewsWithIds.put(R.id.btnAlbum, 7);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
