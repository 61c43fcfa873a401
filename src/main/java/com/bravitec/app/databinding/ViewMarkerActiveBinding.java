/*
 * Declares the binding type for the view_marker_active layout and exposes its single TextView as a
 * final field. bind wraps views that already exist and inflate creates them. Each overload without
 * a component adds DataBindingUtil's default component and calls the deprecated form, which passes
 * this layout's id to ViewDataBinding.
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
public abstract class ViewMarkerActiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; textView is kept as given.
     */
    protected ViewMarkerActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ViewMarkerActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMarkerActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_marker_active.
        return (ViewMarkerActiveBinding)bind(component, view, R.layout.view_marker_active);
    }

    @NonNull
    public static ViewMarkerActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMarkerActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot as given, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMarkerActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and no parent layout parameters are
        // applied.
        return (ViewMarkerActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_marker_active, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMarkerActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as passing a null root and false, so the returned root view has no parent.
        return (ViewMarkerActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_marker_active, null, false, component);
    }
}
