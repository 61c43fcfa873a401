/*
 * Gives typed access to the views of the activity_record_pay layout: two text views plus payInfo
 * and titleBar, which are typed as other binding classes rather than views. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind with
 * that layout id. Forms without a component add DataBindingUtil.getDefaultComponent().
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

public abstract class RecordPayBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final FragmentBillChildBinding payInfo;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ViewCommonTitleBarBinding titleBar;

    /**
     * The order is payInfo, amountText, statusText, titleBar. amountText and statusText are both
     * TextView, so swapping them compiles and shows each value in the other view.
     */
    protected RecordPayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentBillChildBinding payInfo, TextView amountText, TextView statusText,
            ViewCommonTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.payInfo = payInfo;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static RecordPayBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordPayBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the returned root is detached and its layout params stay
        // unresolved until it is added to a container.
        return (RecordPayBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_pay, null, false, component);
    }

    @NonNull
    public static RecordPayBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordPayBinding2 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root, attachToRoot true adds the view to it; false only uses root for
        // layout params.
        return (RecordPayBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_pay, root, attachToRoot, component);
    }

    public static RecordPayBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordPayBinding2 bind(@NonNull View view,
            @Nullable Object component) {
        // Works only for a view from activity_record_pay, since the fixed layout id determines
        // which binding is cast here.
        return (RecordPayBinding2) ViewDataBinding.bind(component, view, R.layout.activity_record_pay);
    }
}
