/*
 * Binds the activity_visitor_list layout to typed fields. These are a load-more recycler view, an
 * included empty-state binding, count and title texts, an action button, a shadow container and an
 * included title-bar binding. Inflating through the inflate overloads or wrapping an existing view
 * through bind both pass this layout id to the data binding runtime, and every field is then set
 * once in the constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.ShadowLayout;

public abstract class ActivityVisitorListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowLayout shadowContainer;

  /**
   * Binding of the included empty layout; its single view field is reachable as
   * emptyView.rootLayout.
   */
  @NonNull
  public final IncludeEmptyVisitorBinding emptyView;

  /**
   * The field is typed as the project's recycler subclass, so that subclass's own methods can be
   * called without a cast.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewCommonTitleBarBinding toolbar;

  protected ActivityVisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, ShadowLayout shadowContainer,
      IncludeEmptyVisitorBinding emptyView, LoadMoreRecyclerView recyclerView,
      ConstraintLayout rootLayout, TextView countText, ViewCommonTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.shadowContainer = shadowContainer;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_list, null, false, component);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root there is nothing to attach to even if attachToRoot is true, so the
    // hierarchy comes back detached under LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_list, root, attachToRoot, component);
  }

  public static ActivityVisitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast requires that view to come from
    // activity_visitor_list.
    return (ActivityVisitorListBinding)ViewDataBinding.bind(component, view, R.layout.activity_visitor_list);
  }
}
