/*
 * Binds the appointment time dialog: a title, time and date lists, a confirm text, and the child
 * binding of the included layout_title_view in slot 5. The constructor registers that child as
 * contained and invalidates both bindings. invalidateAll, hasPendingBindings and executeBindings
 * each handle mDirtyFlags under the instance lock and then pass the call on to titleBar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.R;

/**
 * Binds dlg_appoint_time: the root at slot 0, the included layout_title_view at slot 5 and 4 views
 * found by id. It declares no variables, so executeBindings only clears the flags.
 */
public class DlgAppointTimeBindingImpl extends DlgAppointTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) contains layout_title_view, whose binding goes to slot 5. Six entries
        // cover slots 0 to 5.
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{5}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.timeList, 2);
        sViewsWithIds.put(R.id.dateList, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
    }

    private long mDirtyFlags = -1L;

    public DlgAppointTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four ids at 1 to 4 and the include at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DlgAppointTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, and onFieldChange never sets a flag.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (LayoutTitleViewBinding) bindings[5]);
        // Done before invalidateAll, so the child's rebind request is routed through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flag is clear, the result is the child's state, so a title bar
        // with bindings still owed counts as pending.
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
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings as part of this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(titleBar);
    }
}
