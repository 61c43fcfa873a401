/*
 * Maps the inflated tree into a seventeen-slot array, with the included title bar created as a
 * child binding at slot 14. The private constructor then casts each slot to a TextView, EditText,
 * RecyclerView, layout, NineGridView or NestedScrollView for the parent class. The child is
 * registered with setContainedBinding, and invalidation, the pending check and rebinding all pass
 * through to it, so the title bar is refreshed whenever this binding is.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.NineGridView;

/**
 * Binds activity_repair_create: the included top bar (layout_title_view) and the repair form.
 */
public class RepairCreateActivityBindingImpl extends RepairCreateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 places the include directly in the root. Its binding goes to slot 14, which is
        // why the id table below skips that number.
        includes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {14}, new int[] {R.layout.layout_title_view});
        viewsWithIds.put(R.id.titleView, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.subtitleView, 3);
        viewsWithIds.put(R.id.imageList, 4);
        viewsWithIds.put(R.id.descriptionInput, 5);
        viewsWithIds.put(R.id.formLayout, 6);
        viewsWithIds.put(R.id.photoGrid, 7);
        viewsWithIds.put(R.id.scrollContainer, 8);
        viewsWithIds.put(R.id.labelFirst, 9);
        viewsWithIds.put(R.id.secondList, 10);
        viewsWithIds.put(R.id.labelSecond, 11);
        viewsWithIds.put(R.id.labelThird, 12);
        viewsWithIds.put(R.id.labelFourth, 13);
        // Numbering resumes at 15 after the include's slot 14. The highest slot, 16, gives the
        // array size of 17.
        viewsWithIds.put(R.id.contactInput, 15);
        viewsWithIds.put(R.id.submitButton, 16);
    }

    private long dirtyFlags = -1L;

    public RepairCreateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private RepairCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (EditText) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (NineGridView) bindings[7]
                , (NestedScrollView) bindings[8]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (LayoutTitleViewBinding) bindings[14]
                , (EditText) bindings[15]
                , (TextView) bindings[16]);
        root.setTag(null);
        // Makes this binding the title bar's container, so rebind requests from the title bar are
        // routed through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the title bar as well, so a full invalidation refreshes both bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flag clear, pending work depends only on the title bar.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after clearing its own flag, keeping the child in
        // step with each rebind.
        executeBindingsOn(titleBar);
    }
}
