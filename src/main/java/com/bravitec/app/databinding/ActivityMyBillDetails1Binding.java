/*
 * Gives typed access to the views of R.layout.activity_my_bill_details1 through sixteen final
 * fields. Four of those fields hold nested bindings rather than views, and the rest are direct
 * view references. Construction, inflation and binding all pass through ViewDataBinding; each
 * factory returns the result cast to this type. The overloads without a component argument use
 * DataBindingUtil's default component and are the ones not marked deprecated.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;

public abstract class ActivityMyBillDetails1Binding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is a plain View with no text or children of its own, as is divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout headLayout2;

  @NonNull
  public final LinearLayout summaryInfo;

  /**
   * This is a nested binding, not a view, so code reaches the sub-layout's widgets through this
   * object's fields.
   */
  @NonNull
  public final ItemBillInfoBinding billInfo;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceLayout2;

  /**
   * Like billInfo, this is a nested binding, and its contents are reached through its own fields.
   */
  @NonNull
  public final ItemBillSummaryBinding billSummary;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding typed ItemBillModule5Binding, so it is not a LinearLayout despite the
   * prefix.
   */
  @NonNull
  public final ItemBillModule5Binding llHead;

  @NonNull
  public final LayoutTitleViewBinding layoutState;

  /**
   * Sixteen positional arguments follow _localFieldCount. Adjacent ones share a type (divider and
   * divider2, headLayout and headLayout2, priceLayout and priceLayout2), so a swap compiles
   * silently and the wrong view ends up in a field.
   */
  protected ActivityMyBillDetails1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, LinearLayout contentLayout, View divider, View divider2,
      LinearLayout headLayout, LinearLayout headLayout2, LinearLayout summaryInfo,
      ItemBillInfoBinding billInfo, LinearLayout priceLayout, LinearLayout priceLayout2,
      ItemBillSummaryBinding billSummary, TextView paidAmount, CustomSwipeRefreshLayout refreshLayout,
      NestedScrollView scrollView, ItemBillModule5Binding llHead, LayoutTitleViewBinding layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.headLayout = headLayout;
    this.headLayout2 = headLayout2;
    this.summaryInfo = summaryInfo;
    this.billInfo = billInfo;
    this.priceLayout = priceLayout;
    this.priceLayout2 = priceLayout2;
    this.billSummary = billSummary;
    this.paidAmount = paidAmount;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.llHead = llHead;
    this.layoutState = layoutState;
  }

  @NonNull
  public static ActivityMyBillDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root before
    // return. If root is null, the root element's layout parameters are dropped.
    return (ActivityMyBillDetails1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBillDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must add binding.getRoot() to a parent or pass
    // it to setContentView.
    return (ActivityMyBillDetails1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details1, null, false, component);
  }

  public static ActivityMyBillDetails1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillDetails1Binding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the view must already be the root of activity_my_bill_details1
    // for the cast to hold.
    return (ActivityMyBillDetails1Binding) ViewDataBinding.bind(component, view, R.layout.activity_my_bill_details1);
  }
}
