/*
 * Wraps the two TextViews of the recycler_appoint_date_item layout and offers inflate and bind
 * factories for it. Each factory without a component looks up DataBindingUtil's default component.
 * It then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recycler_appoint_date_item and casts the returned binding to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerAppointDateItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView weekText;

    /**
     * Both text views are stored in final fields and do not change after construction.
     */
    protected RecyclerAppointDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText, TextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.weekText = weekText;
    }

    @NonNull
    public static RecyclerAppointDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the root's XML layout parameters
        // are ignored.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAppointDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root lends layout parameters; it gains the tree as a child only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerAppointDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because recycler_appoint_date_item is bound to a subclass of this type.
        return (RecyclerAppointDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_appoint_date_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerAppointDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerAppointDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_appoint_date_item, null, false, component);
    }

    public static RecyclerAppointDateItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerAppointDateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that already exists; pass the root view inflated from
        // recycler_appoint_date_item.
        return (RecyclerAppointDateItemBinding) ViewDataBinding.bind(component, view, R.layout.recycler_appoint_date_item);
    }
}
