/*
 * Maps a four-view item layout whose root is a RelativeLayout. mapBindings fills five slots, and
 * the root from slot 0 plus the mapped views from slots 1 to 4 are all handed to the superclass;
 * no separate root field is kept here. dirtyBits records only a requested rebind, since the
 * binding has no variables or observed fields.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ItemImageTextBinding extends com.bravitec.app.databinding.ItemMyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot 2 (item_img) is cast to ImageView and passed first, and slot 1 (item_layout) is
        // cast to ConstraintLayout and passed second. The slot numbers here and the casts in the
        // constructor must be edited together.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_layout, 1);
        VIEWS_WITH_IDS.put(R.id.item_img, 2);
        VIEWS_WITH_IDS.put(R.id.item_oval, 3);
        VIEWS_WITH_IDS.put(R.id.item_tv_text, 4);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public ItemImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the tag on the superclass's itemLayout view before setRootTag tags the root with
        // this binding.
        this.itemLayout.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind, so hasPendingBindings returns false until
        // invalidateAll sets 0x1 again.
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
