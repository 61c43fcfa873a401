/*
 * Gives typed access to the four views of the item_bill_module_22 layout and creates the binding
 * either by inflating that layout or by binding a view already inflated from it. Overloads without
 * a component fetch DataBindingUtil's default component and feed into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_bill_module_22. The
 * result is cast to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemBillModule22Binding extends ViewDataBinding {

    @NonNull
    public final TextView billAmount;

    @NonNull
    public final ConstraintLayout billContainer;

    @NonNull
    public final TextView billDate;

    @NonNull
    public final TextView billStatus;

    /**
     * Each view is passed in once and kept in a final field; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemBillModule22Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView billAmount, ConstraintLayout billContainer, TextView billDate, TextView billStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billAmount = billAmount;
        this.billContainer = billContainer;
        this.billDate = billDate;
        this.billStatus = billStatus;
    }

    @NonNull
    public static ItemBillModule22Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillModule22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is used for layout parameters, and it receives the inflated tree only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBillModule22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_bill_module_22 being bound to a subclass of this type.
        return (ItemBillModule22Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_22, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBillModule22Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBillModule22Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_22, null, false, component);
    }

    public static ItemBillModule22Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillModule22Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree; the view must be the root inflated from item_bill_module_22 for
        // the cast to hold.
        return (ItemBillModule22Binding) ViewDataBinding.bind(component, view, R.layout.item_bill_module_22);
    }
}
