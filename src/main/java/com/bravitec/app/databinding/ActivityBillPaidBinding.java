/*
 * Binds the views of R.layout.activity_bill_paid to final fields and offers static factories that
 * inflate that layout or wrap a tree that is already inflated. Every factory ends in a
 * ViewDataBinding base method, which builds the instance and returns it cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component, and only they
 * are not marked deprecated. The fields are set once in the constructor, so each instance stays
 * tied to the tree it was built from.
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
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class ActivityBillPaidBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view, and the views of that sub-layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutNoDataBinding paidHead2;

  @NonNull
  public final LoadMoreRecyclerView billList;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LayoutTitleViewBinding layoutState;

  /**
   * The base class receives _localFieldCount to size its observable-field tracking, and the other
   * arguments are positional, so they must follow this exact order.
   */
  protected ActivityBillPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding paidHead2, LoadMoreRecyclerView billList, CustomSwipeRefreshLayout refreshLayout,
      TextView emptyView, LayoutTitleViewBinding layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidHead2 = paidHead2;
    this.billList = billList;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.layoutState = layoutState;
  }

  @NonNull
  public static ActivityBillPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout resolves to this binding type. With a non-null root and
    // attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return (ActivityBillPaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root with no parent, and the root element's layout
    // parameters are not resolved against any container.
    return (ActivityBillPaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_paid, null, false, component);
  }

  public static ActivityBillPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from activity_bill_paid instead of inflating again, so
    // the argument must be that layout's root.
    return (ActivityBillPaidBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill_paid);
  }
}
