/*
 * Binds a settings screen whose ConstraintLayout root includes a common title bar layout, and
 * keeps that child binding in step. mapBindings fills 5 slots, creating the title bar binding at
 * slot 1 for the include declared in the root. The private constructor hands that binding and
 * three plain views to the superclass. Bit 1 of mDirtyFlags marks a change reported by the title
 * bar and bit 2 a full invalidation; pending checks, invalidation, the lifecycle owner and binding
 * passes also go to the child.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class SettingBinding extends SettingNewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        // There are 5 slots; the include declared in slot 0, the root, is bound into slot 1.
        sBindingIncludes = new ViewDataBinding.IncludedLayouts(5);
        sBindingIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 4, since 0 and 1 hold the root and the include.
        sViewsWithIds.put(R.id.title_second, 2);
        sViewsWithIds.put(R.id.recycle_setting, 3);
        sViewsWithIds.put(R.id.btnLogout, 4);
    }

    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sBindingIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other id returns false.
     */
    private boolean onChangeIncludeTitleBar(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here as well.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is distinct from the child's bit 1. Because this assigns, a title bar change
            // followed by invalidateAll leaves 2, not 3.
            mDirtyFlags = 2;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar, the only one of the 1 declared in the super call.
            case 0:
                return onChangeIncludeTitleBar((ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The host flag is cleared before the child's pass runs.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed local field is declared; the arguments come from slots 4, 3, 2 and 1 in that
        // order.
        super(bindingComponent, view, 1
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (ViewCommonTitleBarBinding) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the child to this host so its rebind requests are routed here.
        setContainedBinding(titleBarBinding);
        setRootTag(view);
        invalidateAll();
    }

}
