/*
 * Typed access to the two TextViews of the item_activity_privacy layout, with static factories
 * that inflate the layout or bind an existing view through the data-binding library and cast the
 * result to this class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which alone call
 * ViewDataBinding's static helpers.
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

public abstract class ItemActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Stores both TextViews once, so they stay fixed for the binding's life.
     */
    protected ItemActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static ItemActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument inflate with a null root and attachToRoot false, so the view
        // comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for item_activity_privacy is of another class.
        return (ItemActivityPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_privacy, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static ItemActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (ItemActivityPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_privacy, null, false, _component);
    }

    /**
     * Binds an item_activity_privacy view tree that already exists instead of inflating one.
     */
    public static ItemActivityPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityPrivacyBinding bind(@NonNull View view, @Nullable Object _component) {
        return (ItemActivityPrivacyBinding) ViewDataBinding.bind(_component, view, R.layout.item_activity_privacy);
    }
}
