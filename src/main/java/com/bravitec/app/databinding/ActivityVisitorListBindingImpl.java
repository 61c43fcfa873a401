/*
 * Maps the visitor list screen's views into ActivityVisitorListBinding's typed fields, among them
 * a LoadMoreRecyclerView and a ShadowLayout. mapBindings builds two included bindings into slots 4
 * and 8, and the constructor registers them as contained: emptyView and toolbar. invalidateAll,
 * hasPendingBindings and executeBindings each forward to both includes in the same order,
 * emptyView first.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.ShadowLayout;

/**
 * Binds activity_visitor_list: the included empty view (include_empty_visitor) and title bar, the list and its header views.
 */
public class ActivityVisitorListBindingImpl extends ActivityVisitorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Both includes sit under the root (slot 0). include_empty_visitor goes to slot 4 and
        // view_common_title_bar to slot 8, matched by position to the layout ids.
        includes.setIncludes(0, new String[] {"include_empty_visitor", "view_common_title_bar"}, new int[] {4, 8}, new int[] {R.layout.include_empty_visitor, R.layout.view_common_title_bar});
        // The id table fills the remaining slots, 1 to 3 and 5 to 7. For example, recyclerView
        // goes to bindings[5].
        viewsWithIds.put(R.id.actionButton, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.shadowContainer, 3);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.rootLayout, 6);
        viewsWithIds.put(R.id.countText, 7);
    }

    private long dirtyFlags = -1L;

    public ActivityVisitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivityVisitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2. The casts follow slot order 1 to 8, with the include bindings at 4
        // and 8.
        super(bindingComponent, root, 2
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (ShadowLayout) bindings[3]
                , (IncludeEmptyVisitorBinding) bindings[4]
                , (LoadMoreRecyclerView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (ViewCommonTitleBarBinding) bindings[8]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Both includes are invalidated with this binding so that a full rebind reaches them.
        emptyView.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so toolbar is asked only when emptyView has nothing pending.
        return emptyView.hasPendingBindings() || toolbar.hasPendingBindings();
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
        synchronized (this) {
            // Cleared before the includes run, so a change flagged meanwhile keeps a new pass
            // pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(toolbar);
    }
}
