/*
 * Maps activity_web's view tree into ActivityWebBinding's typed fields. These are two
 * RelativeLayout containers, a ProgressBar, text and image views, a WebView and the binding of the
 * included layout_title_view. mapBindings fills a 9-slot array from the static tables, and the
 * constructor casts each slot and registers titleBar as contained. invalidateAll,
 * hasPendingBindings and executeBindings then also cover titleBar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds activity_web: the included top bar (layout_title_view), the web view and its error and progress views.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Included directly under the root (slot 0) and bound into slot 6; the view ids take slots
        // 1 to 5 and 7 to 8.
        includes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {6}, new int[] {R.layout.layout_title_view});
        // For example, webView lands in bindings[7] and is cast to WebView, and progressBar lands
        // in bindings[3].
        viewsWithIds.put(R.id.contentContainer, 1);
        viewsWithIds.put(R.id.errorContainer, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.titleText, 4);
        viewsWithIds.put(R.id.reloadText, 5);
        viewsWithIds.put(R.id.webView, 7);
        viewsWithIds.put(R.id.backImage, 8);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, with the casts in slot order 1 to 8.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LayoutTitleViewBinding) bindings[6]
                , (WebView) bindings[7]
                , (ImageView) bindings[8]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // titleBar is invalidated too, so a full rebind refreshes it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear.
        return titleBar.hasPendingBindings();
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
            // Cleared before titleBar runs, so a change flagged meanwhile keeps a new pass
            // pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
