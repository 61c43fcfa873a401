/*
 * Gives the item_sfz_edit row typed access to an input EditText, title, hint and unit texts, a
 * content layout and a divider view. Construction runs mapBindings over the root with a seven-slot
 * array and casts slots 1 to 6 into the base class in its parameter order. It then clears the
 * root's plain tag, attaches this binding to the root and marks it dirty. No value is written into
 * these views here, so each rebind only resets dirtyFlags under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds item_sfz_edit: the root, 6 views found by id. It declares no variables, so executeBindings
 * only clears the flags.
 */
public class ItemSfzEditBindingImpl extends ItemSfzEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inputText, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.hintText, 3);
        viewsWithIds.put(R.id.unitText, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.dividerView, 6);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public ItemSfzEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemSfzEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base class constructor; swapping two TextView slots
        // would still compile but would attach the wrong views to the fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[6]);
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
            if (dirtyFlags != 0) {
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
        // No fields are observed, so any change report is refused and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
