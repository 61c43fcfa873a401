/*
 * Holds typed references to the ten views of the recycler_coupon_use layout, including a CheckView
 * named checkBox and an SCardView named couponCard from the app's own view packages. A caller gets
 * an instance from bind on an existing root or from inflate, and each path hands
 * R.layout.recycler_coupon_use to ViewDataBinding before casting the result. Every field is final
 * and marked non-null, so after construction views are read straight from the fields with no
 * lookup.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;
import com.bravitec.app.view.cardview.SCardView;

/**
 * 优惠券使用
 */
public abstract class RecyclerCouponUseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed as the app's CheckView rather than a platform widget, so only the methods CheckView
     * itself declares are available through this field.
     */
    @NonNull
    public final CheckView checkBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView validityText;

    /**
     * Declared as SCardView, so callers can use that class's API without casting.
     */
    @NonNull
    public final SCardView couponCard;

    @NonNull
    public final TextView statusText;

    /**
     * The parameter dividerViewView fills the field dividerView. The other view arguments fill the
     * fields of matching names, and the first three go to ViewDataBinding.
     */
    protected RecyclerCouponUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleTextView, TextView subtitleTextView, CheckView checkBoxView,
                                       ConstraintLayout contentLayoutView, TextView amountTextView,
                                       ImageView iconImageView, View dividerViewView, TextView validityTextView,
                                       SCardView couponCardView, TextView statusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        titleText = titleTextView;
        subtitleText = subtitleTextView;
        checkBox = checkBoxView;
        contentLayout = contentLayoutView;
        amountText = amountTextView;
        iconImage = iconImageView;
        dividerView = dividerViewView;
        validityText = validityTextView;
        couponCard = couponCardView;
        statusText = statusTextView;
    }

    public static RecyclerCouponUseBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which may be null when no default
        // component has been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerCouponUseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root inflated from recycler_coupon_use, matching
        // the layout id passed in.
        return (RecyclerCouponUseBinding) ViewDataBinding.bind(component, view, R.layout.recycler_coupon_use);
    }

    @NonNull
    public static RecyclerCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerCouponUseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated coupon row is added to root at once; when false,
        // root only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerCouponUseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerCouponUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_coupon_use, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerCouponUseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Uses no parent and no attachment, so the returned root is detached and carries no
        // parent-derived layout parameters.
        return (RecyclerCouponUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_coupon_use, null, false, component);
    }
}
