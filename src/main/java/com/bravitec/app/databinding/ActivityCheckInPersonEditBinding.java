/*
 * Holds typed, non-null references to the views of the activity_check_in_person_edit layout, so
 * callers reach them through fields instead of looking them up by id. An instance comes from bind
 * on an already inflated root view or from one of the inflate overloads. Every route ends in a
 * ViewDataBinding call keyed by R.layout.activity_check_in_person_edit and casts the result to
 * this class. The three IncludedItemBinding fields and includedCard are bindings of included
 * layouts, so the views inside those layouts are reached through them.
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

/**
 * 入住人编辑
 */
public abstract class ActivityCheckInPersonEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout checkInContainer;
    @NonNull
    public final TextView titleText;

    /**
     * These three fields share one binding type, so the field name alone tells them apart; code
     * that updates one included item must pick the matching field.
     */
    @NonNull
    public final IncludedItemBinding includedItemOne;
    @NonNull
    public final IncludedItemBinding includedItemTwo;
    @NonNull
    public final IncludedItemBinding includedItemThree;

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ViewCommonTitleBarBinding includedCard;

    protected ActivityCheckInPersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout checkInContainerView, TextView titleTextView,
                                               IncludedItemBinding includedItemOneView, IncludedItemBinding includedItemTwoView,
                                               IncludedItemBinding includedItemThreeView, LinearLayout footerLayoutView,
                                               TextView labelTextView, TextView hintTextView,
                                               ViewCommonTitleBarBinding includedCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        checkInContainer = checkInContainerView;
        titleText = titleTextView;
        includedItemOne = includedItemOneView;
        includedItemTwo = includedItemTwoView;
        includedItemThree = includedItemThreeView;
        footerLayout = footerLayoutView;
        labelText = labelTextView;
        hintText = hintTextView;
        includedCard = includedCardView;
    }

    /**
     * DataBindingUtil.getDefaultComponent() returns null unless a default was set with
     * setDefaultComponent, and in that case this behaves like bind(view, null).
     */
    public static ActivityCheckInPersonEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckInPersonEditBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root inflated from activity_check_in_person_edit, because the
        // cast relies on the layout id matching this class.
        return (ActivityCheckInPersonEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_check_in_person_edit);
    }

    @NonNull
    public static ActivityCheckInPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInPersonEditBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies the
        // layout parameters for the top view, and a null root drops those parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckInPersonEditBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCheckInPersonEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in_person_edit,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckInPersonEditBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree, whose top-level layout
        // parameters take effect only once a parent adds it.
        return (ActivityCheckInPersonEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in_person_edit,
                null, false, component);
    }
}
