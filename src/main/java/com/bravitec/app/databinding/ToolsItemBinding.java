/*
 * Binds an item row of seven mapped views (two ImageViews, three TextViews, a RelativeLayout and a
 * plain View) under a ConstraintLayout root. mapBindings fills eight slots; slots 1 to 7 are
 * passed to the superclass and slot 0 is kept as layoutRoot. With no variables or observed fields,
 * dirtyBits only marks a requested rebind: invalidateAll sets it and executeBindings clears it,
 * both under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ToolsItemBinding extends com.bravitec.app.databinding.RecyclerItemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        INCLUDES = null;
        // The constructor's arguments are not in slot order: arrow (slot 5) is passed first and
        // tools_tv (slot 3) last, so a slot change here must be mirrored in the constructor's
        // casts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tools_layout, 1);
        VIEWS_WITH_IDS.put(R.id.tools_img, 2);
        VIEWS_WITH_IDS.put(R.id.tools_tv, 3);
        VIEWS_WITH_IDS.put(R.id.hint, 4);
        VIEWS_WITH_IDS.put(R.id.arrow, 5);
        VIEWS_WITH_IDS.put(R.id.tools_status, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public ToolsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings resets the flag, because the
            // field starts at -1 and invalidateAll sets 0x1.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
