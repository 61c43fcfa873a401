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

import com.bravitec.app.R;

/**
 * Binds a service label item with a ConstraintLayout root, an image and a name text, with no
 * variables and no observed fields. The parent receives only the image and the text, and this
 * class keeps the root in its own field. Construction maps three slots, clears the root's layout
 * tag, registers this binding on the root and calls invalidateAll. The rebind that call schedules
 * only resets the dirty flag.
 */
public class ServiceItemBinding2 extends RecyclerStoreServiceLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1 and the name takes slot 2 after the root in slot 0, giving the 3
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivService, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit until invalidateAll narrows the flags to 0x1 and executeBindings clears
     * them.
     */
    private long dirtyFlags = -1;

    public ServiceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root from slot 0 is not passed to the parent, so it is cast and stored here before
        // its tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
