/*
 * Maps activity_web_new's views into ActivityWebNewBinding's typed fields: a FrameLayout
 * container, the included title bar binding and an X5WebView. mapBindings fills a 4-slot array,
 * and the constructor casts slots 1 to 3 and registers toolbar as contained. The flag methods and
 * executeBindings forward to toolbar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.X5WebView;

/**
 * Binds activity_web_new: the included title bar and the web view in its container.
 */
public class ActivityWebNewBindingImpl extends ActivityWebNewBinding {

    /**
     * 4 slots: the root at 0, container at 1, the include at 2 and webView at 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Included directly under the root (slot 0) and bound into slot 2, between the two views
        // with ids.
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {2}, new int[] {R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.webView, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityWebNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityWebNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, with the casts in slot order.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (ViewCommonTitleBarBinding) bindings[2]
                , (X5WebView) bindings[3]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // toolbar is invalidated with this binding, so a full rebind refreshes it.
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
        return toolbar.hasPendingBindings();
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
            // Cleared before toolbar runs, so a change flagged meanwhile keeps a new pass pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
