/*
 * Binds the bill preview dialog: six views found by id, plus an included layout_title_view whose
 * child binding lands in slot 5 and becomes the titleBar field. The constructor registers that
 * child, clears the root tag, stores itself on the root and invalidates everything. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then pass
 * the call on to titleBar, so the child is refreshed within the parent's pass.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binds dlg_all_bill_preview, a contract's bill preview: the list, the texts and the title bar
 * include. No variables.
 */
public class DlgAllBillPreviewBindingImpl extends DlgAllBillPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The eight entries match the eight slots mapBindings allocates below. setIncludes ties
        // the include to slot 5.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit directly under the root (slot 0).
        includes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {5},
                new int[] {R.layout.layout_title_view});
        viewsWithIds.put(R.id.rootLayout, 1);
        viewsWithIds.put(R.id.previewImage, 2);
        viewsWithIds.put(R.id.itemList, 3);
        viewsWithIds.put(R.id.titleText, 4);
        // Slot 5 belongs to the include, so the ids jump from 4 to 6.
        viewsWithIds.put(R.id.totalText, 6);
        viewsWithIds.put(R.id.closeText, 7);
    }
    private long dirtyFlags = -1L;
    public DlgAllBillPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private DlgAllBillPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. onFieldChange ignores every field, so a reported change
        // never sets a flag here.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (LayoutTitleViewBinding) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                );
        // Registered before invalidateAll, so the child's invalidateAll below requests its rebind
        // through this binding.
        setContainedBinding(titleBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
        // True while either this binding's flag or the title bar's pending state is set.
        return titleBar.hasPendingBindings();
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
        // Executes the child's bindings after clearing this binding's flag. Without this call the
        // title bar would not be bound in the pass.
        executeBindingsOn(titleBar);
    }
}
