/*
 * Maps the department bottom sheet's views into BottomSheetDepartmentBinding's typed fields, among
 * them a search EditText, a RecyclerView and a TextView. With no includes, mapBindings fills an
 * 8-slot array from viewsWithIds alone. The flag methods track only this binding's own dirtyFlags,
 * so no child binding is invalidated, consulted or executed.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Binds bottom_sheet_department: the root, 7 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class BottomSheetDepartmentBindingImpl extends BottomSheetDepartmentBinding {

    /**
     * null because the layout has no included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, searchInput lands in bindings[3] and
        // is cast to EditText.
        viewsWithIds.put(R.id.closeIcon, 1);
        viewsWithIds.put(R.id.confirmIcon, 2);
        viewsWithIds.put(R.id.searchInput, 3);
        viewsWithIds.put(R.id.clearIcon, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.departmentList, 6);
        viewsWithIds.put(R.id.emptyText, 7);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public BottomSheetDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private BottomSheetDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields (0) are passed, and the casts follow slot order 1 to 7.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Only this binding's flag is set here, and requestRebind schedules the pass that runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no includes to consult, only the flag decides the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Apart from clearing the flag, the pass has nothing to bind.
            dirtyFlags = 0;
        }
    }
}
