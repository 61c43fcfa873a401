/*
 * Typed access to the views of the bottom_sheet_multi_picker layout: header and content groups,
 * title, hint, confirm and cancel texts, a close image, a divider and a ListView. The static
 * factories inflate that layout or bind an existing view through the data-binding library and cast
 * the result to this class. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class BottomSheetMultiPickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    /**
     * A plain ListView, so its rows come from whatever adapter is set on it rather than from this
     * layout.
     */
    @NonNull
    public final ListView itemList;
    @NonNull
    public final TextView confirmText;
    /**
     * Typed only as View, so only View members are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView hintText;

    /**
     * Each argument is stored once into the field of the same name, in declaration order.
     */
    protected BottomSheetMultiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, LinearLayout headerLayout, RelativeLayout contentLayout, TextView titleText, ListView itemList, TextView confirmText, View divider, TextView cancelText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.confirmText = confirmText;
        this.divider = divider;
        this.cancelText = cancelText;
        this.hintText = hintText;
    }

    @NonNull
    public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false and a non-null root, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for bottom_sheet_multi_picker is of another
        // class.
        return (BottomSheetMultiPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_multi_picker, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (BottomSheetMultiPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_multi_picker, null, false, _component);
    }

    public static BottomSheetMultiPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetMultiPickerBinding bind(@NonNull View view, @Nullable Object _component) {
        return (BottomSheetMultiPickerBinding) ViewDataBinding.bind(_component, view, R.layout.bottom_sheet_multi_picker);
    }
}
