/*
 * Declares the binding type for the item_relative layout and exposes a LinearLayout and a TextView
 * as final fields. Callers get an instance from bind, for a view already inflated, or from
 * inflate, which creates the views. The short overloads add DataBindingUtil's default component
 * and pass on to the deprecated ones, which call the ViewDataBinding helpers with this layout's
 * id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class ItemRelativeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass has; the views are stored unchanged.
     */
    protected ItemRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    public static ItemRelativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelativeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_relative, the layout id handed to the lookup.
        return (ItemRelativeBinding)bind(component, view, R.layout.item_relative);
    }

    @NonNull
    public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, LayoutInflater ignores attachToRoot and inflates without parent
        // layout parameters.
        return (ItemRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relative, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the root view
        // comes back unattached.
        return (ItemRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relative, null, false, component);
    }
}
