/*
 * Gives typed access to the views of the item_bill_module_11 layout and creates or attaches that
 * access through static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, always with the same layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise
 * behave like their deprecated counterparts.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract, so instances come only from the factories below; each one casts the library's result
 * to this type, and that cast throws ClassCastException unless the class registered for this
 * layout extends it.
 */
public abstract class BillModule11Binding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position, and their order is not the field order. actionText and
     * titleText are both TextView, so swapping them at a call site still compiles but points each
     * field at the other view.
     */
    protected BillModule11Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText, RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static BillModule11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillModule11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, so layout
        // params declared on its XML root are not resolved against one.
        return (BillModule11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_11, null, false, component);
    }

    @NonNull
    public static BillModule11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillModule11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BillModule11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_11, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an item_bill_module_11 hierarchy, because the layout id passed
     * on is fixed.
     */
    public static BillModule11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillModule11Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (BillModule11Binding) ViewDataBinding.bind(component, view, R.layout.item_bill_module_11);
    }
}
