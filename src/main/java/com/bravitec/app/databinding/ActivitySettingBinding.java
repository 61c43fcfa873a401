/*
 * Exposes the views of the activity_setting layout as final public fields: text views, a
 * LinearLayout, five separator views and a nested LayoutTitleViewBinding. It creates the binding
 * from an existing view or by inflating the layout. All factory methods end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.activity_setting, and
 * overloads lacking a component argument pass DataBindingUtil.getDefaultComponent(). Callers read
 * or update the views through the fields once one of these factories returns.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull

    public final TextView titleView;

    @NonNull

    public final LinearLayout container;

    /**
     * A binding of its own rather than a view; the views it wraps are reached through this object.
     */
    @NonNull

    public final LayoutTitleViewBinding titleBar;

    @NonNull

    public final TextView nameText;

    @NonNull

    public final TextView phoneText;

    @NonNull

    public final TextView addressText;

    @NonNull

    public final TextView timeText;

    @NonNull

    public final TextView priceText;

    /**
     * The divider fields are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull

    public final View divider1;

    @NonNull

    public final View divider2;

    @NonNull

    public final View divider3;

    @NonNull

    public final View divider4;

    @NonNull

    public final View divider5;

    /**
     * Six parameters are TextView and five are View, so passing two of the same type in swapped
     * order compiles but wires the wrong field; keep the argument order aligned with the field
     * names.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                     TextView titleView, LinearLayout container, LayoutTitleViewBinding titleBar,

                                     TextView nameText, TextView phoneText, TextView addressText, TextView timeText,

                                     TextView priceText, View divider1, View divider2, View divider3, View divider4,

                                     View divider5) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;

        this.container = container;

        this.titleBar = titleBar;

        this.nameText = nameText;

        this.phoneText = phoneText;

        this.addressText = addressText;

        this.timeText = timeText;

        this.priceText = priceText;

        this.divider1 = divider1;

        this.divider2 = divider2;

        this.divider3 = divider3;

        this.divider4 = divider4;

        this.divider5 = divider5;

    }

    /**
     * Uses the default component; DataBindingUtil.getDefaultComponent() returns null unless one
     * has been set.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ActivitySettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setting);

    }

    @NonNull

    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Pass the intended parent as root so the layout's root parameters are resolved against it;
     * attachToRoot decides whether the new tree is also added to that parent.
     */
    @NonNull

    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                 @Nullable Object bindingComponent) {

        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);

    }

    @Deprecated

    @NonNull

    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);

    }

}
