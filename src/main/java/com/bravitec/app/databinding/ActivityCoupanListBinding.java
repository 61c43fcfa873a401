/*
 * Holds typed references to the views of the activity_coupan_list layout and offers static
 * factories that produce them. Each bind or inflate call resolves a binding component and passes
 * R.layout.activity_coupan_list to ViewDataBinding, which builds the concrete subclass and fills
 * these final fields through the protected constructor. The result is then cast back to this
 * abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * The class is abstract, so callers obtain instances only through the bind and inflate factories
 * below, never by constructing one directly.
 */
public abstract class ActivityCoupanListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * This is a nested binding for an included title layout, so its views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutTitleViewBinding includedBar;

  protected ActivityCoupanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, View divider, TextView titleText, TextView subtitleText,
      LoadMoreRecyclerView loadMoreRecyclerView,
      CustomSwipeRefreshLayout swipeRefreshLayout, TextView emptyText,
      LayoutTitleViewBinding includedBar) {
    // The superclass keeps the component and root view and sizes its tracking of observed
    // variables from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyText = emptyText;
    this.includedBar = includedBar;
  }

  /**
   * Wraps a view that is already inflated. The component passed on is whatever
   * DataBindingUtil.setDefaultComponent last stored, which may be null.
   */
  public static ActivityCoupanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupanListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_coupan_list hierarchy; the cast relies on that
    // layout id producing a subclass of this type.
    return (ActivityCoupanListBinding)bind(component, view, R.layout.activity_coupan_list);
  }

  @NonNull
  public static ActivityCoupanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attaches nothing,
    // so layout parameters on the XML root are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoupanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoupanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new hierarchy and does not receive it as a child.
    return (ActivityCoupanListBinding)inflateInternal(inflater, R.layout.activity_coupan_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoupanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCoupanListBinding)inflateInternal(inflater, R.layout.activity_coupan_list, null, false, component);
  }
}
