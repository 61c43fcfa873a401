/*
 * Typed access to the views of the activity_book_list layout: static inflate and bind factories
 * get a binding from the data-binding library and cast it to this class, and the public final
 * fields hand out the layout's widgets. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to one that takes it, so only the deprecated
 * overloads call ViewDataBinding's static helpers.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityBookListBinding extends ViewDataBinding {
    /**
     * Typed as FragmentBillChildBinding, not as a View, so its widgets are reached through that
     * object's own fields; titleBar below works the same way.
     */
    @NonNull
    public final FragmentBillChildBinding searchBar;
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ViewCommonTitleBarBinding titleBar;

    /**
     * Stores each view reference once, as given, so the fields stay fixed for the binding's life.
     */
    protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentBillChildBinding searchBar, TextView emptyText, ViewCommonTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        return (ActivityBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        // A null root with attachToRoot false returns the view unattached, and the caller places
        // getRoot() into a parent.
        return (ActivityBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_list, null, false, _component);
    }

    public static ActivityBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object _component) {
        return (ActivityBookListBinding) ViewDataBinding.bind(_component, view, R.layout.activity_book_list);
    }
}
