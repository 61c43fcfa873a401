/*
 * Gives typed access to the views of the activity_door_lock_open layout, and creates that binding
 * either by inflating the layout or by attaching to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. So every creation path ends in ViewDataBinding.bind or inflateInternal
 * with this one layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class ActivityDoorLockOpenBinding extends ViewDataBinding {

    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView lockStatusText;
    /**
     * This is the binding object of an included title bar layout, not a view; the title bar's own
     * views are reached through it.
     */
    @NonNull
    public final ViewCommonTitleBarBinding toolbarBinding;

    /**
     * A subclass finds these views in the inflated tree and passes them in; this constructor only
     * stores them.
     */
    protected ActivityDoorLockOpenBinding(Object bindingComponent, View root, int localFieldCount, LoadMoreRecyclerView recyclerView, ConstraintLayout rootLayout, TextView lockStatusText, ViewCommonTitleBarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.lockStatusText = lockStatusText;
        this.toolbarBinding = toolbarBinding;
    }

    public static ActivityDoorLockOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoorLockOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, so view must be the root of an
        // activity_door_lock_open layout for this cast to hold.
        return (ActivityDoorLockOpenBinding) ViewDataBinding.bind(component, view, R.layout.activity_door_lock_open);
    }

    @NonNull
    public static ActivityDoorLockOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoorLockOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoorLockOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityDoorLockOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_lock_open, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDoorLockOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDoorLockOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_lock_open, (ViewGroup)null, false, component);
    }
}
