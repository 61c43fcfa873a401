/*
 * Binds a LinearLayout root holding a RecyclerView and a banner view. mapBindings fills three
 * slots; the banner from slot 2 and the list from slot 1 go to the superclass in that order, and
 * slot 0 is kept as layoutRoot. dirtyBits is accessed only under the instance lock and only
 * records a requested rebind, since there are no variables or observed fields.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ServiceBannerBinding extends com.bravitec.app.databinding.MyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout layoutRoot;

    static {
        INCLUDES = null;
        // service_recycleview is slot 1 and banner is slot 2, yet the constructor passes the
        // banner first, so a slot change here needs the matching index change there.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.service_recycleview, 1);
        VIEWS_WITH_IDS.put(R.id.banner, 2);
    }

    // Pending rebind flags; 0x1 invalidates all
    private long dirtyBits = -1L;

    public ServiceBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ServiceBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root is cast to LinearLayout, so the layout's top view must be a LinearLayout.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; the scheduled rebind only clears them.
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
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
