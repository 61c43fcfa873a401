/*
 * Gives typed access to the views of the activity_checkout_done layout: two text views, an image
 * view and a nested title bar. The inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind with that one layout id. Each non-deprecated overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class CheckoutDoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Typed as another binding class rather than a View, so the title bar's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final ViewCommonTitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Order is descText, iconImage, titleText, titleBar. descText and titleText are both TextView,
     * so a swapped pair at a call site still compiles but binds each field to the wrong view.
     */
    protected CheckoutDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descText, ImageView iconImage, TextView titleText,
            ViewCommonTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconImage = iconImage;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @NonNull
    public static CheckoutDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the view comes back unattached, with no parent to resolve its
        // root layout params.
        return (CheckoutDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_done, null, false, component);
    }

    @NonNull
    public static CheckoutDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutDoneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false with a non-null root only
        // borrows its layout params.
        return (CheckoutDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_done, root, attachToRoot, component);
    }

    public static CheckoutDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutDoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_checkout_done, since that layout id is the one passed
        // to the library.
        return (CheckoutDoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_checkout_done);
    }
}
