/*
 * Binds the store appointment detail layout and the common title bar it includes. mapBindings
 * fills an 11-slot array: the root, nine views found by id and, at slot 10, the title bar's own
 * binding. The private constructor casts those slots into typed fields. Every lifecycle call also
 * reaches the included binding: invalidateAll invalidates it, hasPendingBindings asks it once this
 * binding's own flags are clear, and executeBindings runs it after zeroing mDirtyFlags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

/**
 * Binds activity_store_appoint_detail: the root at slot 0, the included view_common_title_bar at
 * slot 10 and 9 views found by id. It declares no variables, so executeBindings only clears the
 * flags.
 */
public class StoreAppointDetailBindingImpl extends StoreAppointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares one include inside the view at slot 0: the layout tagged view_common_title_bar
        // is bound with R.layout.view_common_title_bar and its binding stored at slot 10.
        sIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{10}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.remarkText, 4);
        sViewsWithIds.put(R.id.shadowCard, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.scrollContainer, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.totalText, 9);
    }

    private long mDirtyFlags = -1L;

    public StoreAppointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the 9 ids in sViewsWithIds and the 1 include, the same count the
        // IncludedLayouts was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoreAppointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (ShadowLayout) bindings[5]
                , (TextView) bindings[6]
                , (ScrollView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ViewCommonTitleBarBinding) bindings[10]);
        // Makes this binding the container of the title bar's binding, so a rebind that the title
        // bar requests is routed through this one.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Both bindings are dirty before the single requestRebind below schedules one pass for the
        // pair.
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
        // This binding's own flags are zero here, so the answer rests on whether the title bar
        // still has work.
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
        // Runs the title bar's pending bindings inside this pass rather than in a pass of its own.
        executeBindingsOn(titleBar);
    }
}
