/*
 * Binds an item layout with a RelativeLayout, an ImageView and two TextViews under a
 * ConstraintLayout root. mapBindings fills five slots; slots 1 to 4 go to the superclass and slot
 * 0 is kept as layoutRoot. dirtyBits is read and written only under the instance lock and just
 * records that invalidateAll asked for a rebind, until executeBindings clears it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ItemOpenBinding extends com.bravitec.app.databinding.RecyclerEmergencyContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        INCLUDES = null;
        // As an example of the mapping, R.id.btnOpen takes slot 2, which the constructor casts to
        // RelativeLayout and passes first, and R.id.open in slot 4 becomes the last argument.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.name, 1);
        VIEWS_WITH_IDS.put(R.id.btnOpen, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(R.id.open, 4);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public ItemOpenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root in slot 0 and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemOpenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on it so the binding can be
        // looked up from the view.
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
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
