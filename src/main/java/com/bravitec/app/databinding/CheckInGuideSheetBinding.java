/*
 * Gives typed access to the five views of the bottom_sheet_check_in_guide layout, including a
 * StepView from the app's own view package, and the ways to obtain that access. Inflation runs
 * through ViewDataBinding.inflateInternal and attaching to an existing view runs through
 * ViewDataBinding.bind, both with the same layout id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component and delegate.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.stepview.StepView;

public abstract class CheckInGuideSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final StepView stepView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive by position as iconImage, descText, stepView, titleText, rootLayout, which
     * differs from the field order. descText and titleText share the TextView type, so a swapped
     * call compiles and silently crosses the two fields.
     */
    protected CheckInGuideSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView descText, StepView stepView, TextView titleText,
            RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.stepView = stepView;
        this.titleText = titleText;
    }

    @NonNull
    public static CheckInGuideSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInGuideSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and must be added to a
        // container by the caller.
        return (CheckInGuideSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_check_in_guide, null, false, component);
    }

    @NonNull
    public static CheckInGuideSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with
        // true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInGuideSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (CheckInGuideSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_check_in_guide, root, attachToRoot, component);
    }

    public static CheckInGuideSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckInGuideSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast needs the binding the library resolves for this view and layout to be a
        // CheckInGuideSheetBinding.
        return (CheckInGuideSheetBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_check_in_guide);
    }
}
