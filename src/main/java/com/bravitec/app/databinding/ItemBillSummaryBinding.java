/*
 * Holds final references to the four views of item_bill_summary: the coupon row, its label, its
 * arrow and the layout for the chosen coupons. The static inflate and bind overloads each add the
 * default component from DataBindingUtil and delegate to a longer form. That form ends in
 * inflateInternal or ViewDataBinding.bind for R.layout.item_bill_summary.
 * ItemBillSummaryBindingImpl fills the fields through the protected constructor, in its parameter
 * order.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.item_bill_summary: the coupon row of a bill and the coupons chosen for it.
 */
public abstract class ItemBillSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final LinearLayout selectedCouponLayout;

  /**
   * ItemBillSummaryBindingImpl passes its slots 1 to 4 in this exact order; a reordering here must
   * be matched there.
   */
  protected ItemBillSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponLayout, TextView couponText, ImageView couponArrow,
      LinearLayout selectedCouponLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.couponArrow = couponArrow;
    this.selectedCouponLayout = selectedCouponLayout;
  }

  @NonNull
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root's layout_ attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a given root only supplies layout params; the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bill_summary and returns its binding, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_summary, null, false, component);
  }

  /**
   * The view must be the root of item_bill_summary.
   */
  public static ItemBillSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for R.layout.item_bill_summary is an
    // ItemBillSummaryBinding.
    return (ItemBillSummaryBinding)ViewDataBinding.bind(component, view, R.layout.item_bill_summary);
  }
}
