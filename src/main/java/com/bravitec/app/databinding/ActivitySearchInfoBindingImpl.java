/*
 * mapBindings walks the view tree with only the id table, and the constructor casts slots 1 to 10
 * for the superclass before storing this binding on the root. Its one piece of state, mDirtyFlags,
 * is set by invalidateAll and cleared by executeBindings, so hasPendingBindings reports nothing
 * but that flag.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravitec.app.R;
import com.bravitec.app.view.SearchEditText;

/**
 * Binds activity_search_info: the root at slot 0 and 10 views found by id. It declares no
 * variables, so executeBindings only clears the flags.
 */
public class ActivitySearchInfoBindingImpl extends ActivitySearchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include table tells mapBindings to look for no included layouts, so every slot
        // past 0 comes from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTextView, 1);
        sViewsWithIds.put(R.id.secondTextView, 2);
        sViewsWithIds.put(R.id.thirdTextView, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.resultRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyTextView, 6);
        sViewsWithIds.put(R.id.historyLayout, 7);
        sViewsWithIds.put(R.id.historyRecyclerView, 8);
        sViewsWithIds.put(R.id.searchLayout, 9);
        sViewsWithIds.put(R.id.searchEditText, 10);
    }

    /**
     * -1 keeps the binding pending from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySearchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (SearchEditText) bindings[10]);
        // Records this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings; with no variables or includes, that pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No includes exist to consult, so only the own flag counts.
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
            mDirtyFlags = 0;
        }
    }
}
