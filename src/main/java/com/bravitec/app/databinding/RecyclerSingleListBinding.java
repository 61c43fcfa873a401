/*
 * Declares the binding type for the recycler_single_list layout and exposes its one TextView as a
 * final field. bind wraps views that already exist and inflate creates them. The overloads without
 * a component add DataBindingUtil's default component and delegate to the deprecated overloads
 * that call ViewDataBinding with this layout's id.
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

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class RecyclerSingleListBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount passes to ViewDataBinding as the number of observable slots; textView is
     * stored unchanged.
     */
    protected RecyclerSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static RecyclerSingleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerSingleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view from recycler_single_list.
        return (RecyclerSingleListBinding)bind(component, view, R.layout.recycler_single_list);
    }

    @NonNull
    public static RecyclerSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root null, attachToRoot is ignored; with root set and attachToRoot false, root
        // supplies only layout parameters.
        return (RecyclerSingleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_single_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates a detached view: root is null and attachToRoot is false.
        return (RecyclerSingleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_single_list, null, false, component);
    }
}
