/*
 * Holds typed references to the views of the activity_my_bill_details layout. These are four
 * texts, five rows, three dividers, a total text, a swipe-refresh layout, a nested scroll view and
 * four bindings of included layouts. The inflate overloads create the hierarchy and bind wraps one
 * that already exists. Both pass the same layout id to the data binding runtime, and the
 * constructor then assigns each reference once.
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

public abstract class ActivityMyBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * header, billModule5, emptyState and titleBar are bindings of included layouts, and the views
   * inside them are reached through those objects.
   */
  @NonNull
  public final ItemBillModule2Binding header;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final ItemBillModule5Binding billModule5;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemStoreInfoBinding emptyState;

  @NonNull
  public final LayoutTitleViewBinding titleBar;

  /**
   * Parameters arrive in the order the fields are declared. Swapping two of the same type, such as
   * two of the four TextViews, would still compile but would point fields at the wrong views.
   */
  protected ActivityMyBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      LinearLayout firstRow, View firstDivider, View secondDivider, View thirdDivider,
      LinearLayout secondRow, LinearLayout thirdRow, ItemBillModule2Binding header,
      LinearLayout fourthRow, LinearLayout fifthRow, ItemBillModule5Binding billModule5,
      TextView totalText, CustomSwipeRefreshLayout refreshLayout, NestedScrollView scrollView,
      ItemStoreInfoBinding emptyState, LayoutTitleViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstRow = firstRow;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.header = header;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.billModule5 = billModule5;
    this.totalText = totalText;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload, equal to inflate(inflater, null, false) with the default component,
    // so the hierarchy comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details, null, false, component);
  }

  @NonNull
  public static ActivityMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and with attachToRoot true the new
    // hierarchy is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill_details, root, attachToRoot, component);
  }

  public static ActivityMyBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_bill_details; a view from another
    // layout does not yield this type.
    return (ActivityMyBillDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_bill_details);
  }
}
