/*
 * Wraps the recycler_home_item_service_grid layout, whose two bound views are the ImageView
 * serviceIcon and the TextView serviceNameText. bind attaches to an existing root and inflate
 * creates a new one. Both routes call ViewDataBinding with
 * R.layout.recycler_home_item_service_grid and cast the result to this class.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * 首页服务项
 */
public abstract class RecyclerHomeItemServiceGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceNameText;

    /**
     * Stores both views in final fields and passes the component, root and field count to
     * ViewDataBinding, which keeps the root for getRoot().
     */
    protected RecyclerHomeItemServiceGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView serviceIconView, TextView serviceNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        serviceIcon = serviceIconView;
        serviceNameText = serviceNameTextView;
    }

    public static RecyclerHomeItemServiceGridBinding bind(@NonNull View view) {
        // Supplies the default component, so code that never registered one binds with a null
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerHomeItemServiceGridBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of recycler_home_item_service_grid, because the cast depends on
        // the binding made for that layout id.
        return (RecyclerHomeItemServiceGridBinding) ViewDataBinding.bind(component, view, R.layout.recycler_home_item_service_grid);
    }

    @NonNull
    public static RecyclerHomeItemServiceGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerHomeItemServiceGridBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the grid's parent as root with attachToRoot false gives the item correct layout
        // parameters while leaving attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerHomeItemServiceGridBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerHomeItemServiceGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_service_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerHomeItemServiceGridBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Both root and attachment are fixed to null and false, so the item's top-level size
        // attributes are not applied until a parent adds it.
        return (RecyclerHomeItemServiceGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_service_grid, null, false, component);
    }
}
