/*
 * Exposes the two images, two texts and container of the item_my_tools layout as final fields and
 * builds the binding by inflation or by binding an existing view. The plain overloads resolve
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding with R.layout.item_my_tools and cast the returned binding to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemMyToolsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RelativeLayout toolContainer;

    @NonNull
    public final TextView toolName;

    @NonNull
    public final TextView toolDesc;

    /**
     * The references are assigned once here and never change, so callers can hold them for the
     * binding's lifetime.
     */
    protected ItemMyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ImageView arrowIcon, RelativeLayout toolContainer,
            TextView toolName, TextView toolDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.toolContainer = toolContainer;
        this.toolName = toolName;
        this.toolDesc = toolDesc;
    }

    @NonNull
    public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout attributes from the XML are
        // dropped.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only shapes the layout parameters of the returned tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates R.layout.item_my_tools and creates its binding in one
        // step.
        return (ItemMyToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_tools, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMyToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_tools, null, false, component);
    }

    public static ItemMyToolsBinding bind(@NonNull View view) {
        // The default component is fetched on every call, not cached here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given should come from item_my_tools; the cast assumes that layout's binding
        // extends this class.
        return (ItemMyToolsBinding) ViewDataBinding.bind(component, view, R.layout.item_my_tools);
    }
}
