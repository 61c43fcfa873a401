/*
 * Typed access to the views of the activity_my_bill_details_new layout: one public final field per
 * widget, four of them nested bindings (bottomBar, emptyState, storeInfoLayout and toolbar)
 * instead of views. The static inflate and bind factories get a binding for that layout from the
 * data-binding library and cast it to this class. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to a deprecated counterpart, so the three
 * deprecated methods are the only ones that call ViewDataBinding's static helpers. No method here
 * reads or writes the fields after construction.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;

public abstract class ActivityMyBillDetailsNewBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * The three dividers are typed only as View, so only View members such as visibility are
     * available on them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * This is a nested binding for an included layout, not a View. Its type is ItemBillSummaryBinding
     * whatever the field name suggests, so reach its views through its own fields. emptyState,
     * storeInfoLayout and toolbar work the same way.
     */
    @NonNull
    public final ItemBillSummaryBinding bottomBar;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final ItemBillModule5Binding emptyState;
    @NonNull
    public final TextView totalText;
    /**
     * Typed as the app's own CustomSwipeRefreshLayout rather than a platform class, so its members
     * are called on this field directly.
     */
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ItemBillInfoBinding storeInfoLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewCommonTitleBarBinding toolbar;

    protected ActivityMyBillDetailsNewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView titleText, TextView amountText, TextView statusText, TextView noteText,
                                               RelativeLayout headerLayout, View dividerTop, View dividerMiddle, View dividerBottom,
                                               LinearLayout infoLayout, LinearLayout detailLayout, LinearLayout summaryLayout,
                                               ItemBillSummaryBinding bottomBar, LinearLayout itemsLayout, LinearLayout totalLayout,
                                               ItemBillModule5Binding emptyState, TextView totalText,
                                               CustomSwipeRefreshLayout refreshLayout, RelativeLayout contentLayout,
                                               NestedScrollView scrollView, ItemBillInfoBinding storeInfoLayout,
                                               RelativeLayout bottomLayout, ConstraintLayout rootLayout,
                                               ViewCommonTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.headerLayout = headerLayout;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.summaryLayout = summaryLayout;
        this.bottomBar = bottomBar;
        this.itemsLayout = itemsLayout;
        this.totalLayout = totalLayout;
        this.emptyState = emptyState;
        this.totalText = totalText;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.storeInfoLayout = storeInfoLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMyBillDetailsNewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument inflate, so the view is created with a null root and
        // attachToRoot false and comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBillDetailsNewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBillDetailsNewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object _component) {
        // The cast throws ClassCastException if the binding ViewDataBinding.inflateInternal
        // returns for activity_my_bill_details_new is not an ActivityMyBillDetailsNewBinding2.
        return (ActivityMyBillDetailsNewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details_new, root, attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyBillDetailsNewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (ActivityMyBillDetailsNewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details_new, null, false, _component);
    }

    /**
     * Attaches to a view tree that already exists instead of inflating one, and expects the root
     * of a view inflated from activity_my_bill_details_new.
     */
    public static ActivityMyBillDetailsNewBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBillDetailsNewBinding2 bind(@NonNull View view, @Nullable Object _component) {
        // The same cast rule as in the inflate overloads applies to the binding
        // ViewDataBinding.bind returns.
        return (ActivityMyBillDetailsNewBinding2) ViewDataBinding.bind(_component, view, R.layout.activity_my_bill_details_new);
    }
}
