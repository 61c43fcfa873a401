/*
 * Maps the activity_send_mail views into the typed fields of ActivitySendMailBinding and keeps two
 * included bindings, toolbar and footerBar, driven by this binding. mapBindings fills a 9-slot
 * array from the static tables, and the private constructor casts each slot and registers both
 * includes as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both includes, so a caller handles only this binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

/**
 * Binds activity_send_mail: the root, the success view and the title bar included under it, and 6
 * views found by id. It declares no variables, so executeBindings only runs the includes' bindings.
 */
public class ActivitySendMailBindingImpl extends ActivitySendMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 9 slots: the root at 0, the includes at 1 and 2, the views with ids at 3 to 8
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the root (slot 0). include_email_send_success goes to slot 1 and
        // view_common_title_bar to slot 2, each built from the layout id at the same position in
        // the last array.
        includes.setIncludes(0, new String[] {"include_email_send_success", "view_common_title_bar"},
                new int[] {1, 2}, new int[] {R.layout.include_email_send_success, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, container goes to bindings[3] and is
        // cast to LinearLayout in the constructor.
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.labelText, 4);
        viewsWithIds.put(R.id.scrollView, 5);
        viewsWithIds.put(R.id.inputText, 6);
        viewsWithIds.put(R.id.rootLayout, 7);
        viewsWithIds.put(R.id.submitText, 8);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ActivitySendMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivitySendMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed. The argument order follows the base constructor rather
        // than slot order, so slot 1 appears fifth and slot 2 last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[5]
                , (EditText) bindings[6]
                , (IncludeEmailSendSuccessBinding) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[8]
                , (ViewCommonTitleBarBinding) bindings[2]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.footerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Both includes are invalidated too, so a full rebind refreshes them as well as this
        // layout.
        toolbar.invalidateAll();
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding's own flags are set or either include has work;
        // toolbar is checked first.
        return toolbar.hasPendingBindings() || footerBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and any id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change flagged while the includes run leaves a new pass
            // pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(footerBar);
    }
}
