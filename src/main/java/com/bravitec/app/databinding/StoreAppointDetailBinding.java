/*
 * Gives typed access to the ten fields of the activity_store_appoint_detail layout. These are six
 * TextViews, a Button, a ScrollView, a ShadowLayout from the app's view package, and titleBar,
 * which is typed as another binding class. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind with that
 * one layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

public abstract class StoreAppointDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView remarkText;
    /**
     * A ScrollView accepts only one direct child, so any further content in the layout must sit
     * inside a single container.
     */
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final ShadowLayout shadowCard;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ViewCommonTitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;

    /**
     * Arguments are positional and ordered unlike the fields. dateText, priceText, remarkText,
     * timeText, titleText and totalText are all TextView, so any swap among those six compiles and
     * shows values in the wrong places.
     */
    protected StoreAppointDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dateText, TextView priceText, Button confirmButton,
            TextView remarkText, ShadowLayout shadowCard, TextView timeText,
            ScrollView scrollContainer, TextView titleText, TextView totalText,
            ViewCommonTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dateText = dateText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.scrollContainer = scrollContainer;
        this.shadowCard = shadowCard;
        this.timeText = timeText;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    @NonNull
    public static StoreAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the inflated root is detached and has no parent to resolve its
        // layout params.
        return (StoreAppointDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_appoint_detail, null, false, component);
    }

    @NonNull
    public static StoreAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAppointDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params; true also adds the
        // view to root.
        return (StoreAppointDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_appoint_detail, root, attachToRoot, component);
    }

    public static StoreAppointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAppointDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast requires the view to come from activity_store_appoint_detail, the layout id
        // passed to the library.
        return (StoreAppointDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_store_appoint_detail);
    }
}
