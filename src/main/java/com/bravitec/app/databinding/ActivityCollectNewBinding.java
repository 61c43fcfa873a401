/*
 * Exposes typed, non-null references to the views of the activity_collect_new layout, two of them
 * as nested bindings for included layouts. Instances are made either by inflating that layout or
 * by wrapping a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class ActivityCollectNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Typed as a nested binding, so views inside the included layout are reached through this
   * object's own fields rather than directly here.
   */
  @NonNull
  public final IncludeEmptyCollectBinding contentView;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewCommonTitleBarBinding footerView;

  protected ActivityCollectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, IncludeEmptyCollectBinding contentView, LoadMoreRecyclerView list,
      ConstraintLayout root, TextView emptyText, ViewCommonTitleBarBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentView = contentView;
    this.list = list;
    this.root = root;
    this.emptyText = emptyText;
    this.footerView = footerView;
  }

  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is left detached, so the caller must attach getRoot() to a
    // window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect_new, null, false, component);
  }

  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect_new, root, attachToRoot, component);
  }

  public static ActivityCollectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_collect_new; the layout id
    // tells ViewDataBinding.bind which binding to build.
    return (ActivityCollectNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_collect_new);
  }
}
