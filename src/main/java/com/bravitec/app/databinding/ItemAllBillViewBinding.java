/*
 * Exposes the four TextViews and the LinearLayout of the item_all_bill_view layout as final
 * fields, and builds the binding from an existing view or by inflating the layout. All factories
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_all_bill_view.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAllBillViewBinding extends ViewDataBinding {

    @NonNull

    public final TextView dateText;

    @NonNull

    public final LinearLayout container;

    @NonNull

    public final TextView amountText;

    @NonNull

    public final TextView statusText;

    @NonNull

    public final TextView typeText;

    /**
     * Four of the five view parameters are TextView, so the arguments must follow dateText,
     * container, amountText, statusText, typeText exactly, or the wrong view lands in a field
     * without a compile error.
     */
    protected ItemAllBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                     TextView dateText, LinearLayout container, TextView amountText,

                                     TextView statusText, TextView typeText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.dateText = dateText;

        this.container = container;

        this.amountText = amountText;

        this.statusText = statusText;

        this.typeText = typeText;

    }

    public static ItemAllBillViewBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemAllBillViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemAllBillViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_all_bill_view);

    }

    @NonNull

    public static ItemAllBillViewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * When the view will be placed inside a parent later, passing that parent with attachToRoot
     * false builds layout parameters for it while leaving the adding to the caller.
     */
    @NonNull

    public static ItemAllBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                 boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ItemAllBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                 boolean attachToRoot, @Nullable Object bindingComponent) {

        return (ItemAllBillViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_all_bill_view, root, attachToRoot, bindingComponent);

    }

    /**
     * No parent is supplied, so layout_ attributes on the layout's root element are not turned
     * into layout parameters at inflation.
     */
    @Deprecated

    @NonNull

    public static ItemAllBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ItemAllBillViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_all_bill_view, null, false, bindingComponent);

    }

}
