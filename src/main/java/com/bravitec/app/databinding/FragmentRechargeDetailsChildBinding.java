/*
 * Gives typed access to the parts of fragment_recharge_details_child: a nested binding for an
 * included layout, a load-more list and a swipe-refresh container. Static factories either bind an
 * inflated root or inflate the layout. In each case they pass
 * R.layout.fragment_recharge_details_child and a binding component to ViewDataBinding and cast the
 * result to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * Abstract, so instances come only through bind and inflate, which build the concrete subclass.
 */
public abstract class FragmentRechargeDetailsChildBinding extends ViewDataBinding {
  /**
   * This field is a whole binding for an included layout rather than a view, so that layout's
   * views are reached through it.
   */
  @NonNull
  public final EnergyRechargeDetailsBinding includedView;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The three parts are stored exactly as given, with no null check, and are final from then on.
   */
  protected FragmentRechargeDetailsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnergyRechargeDetailsBinding includedView,
      LoadMoreRecyclerView loadMoreRecyclerView,
      CustomSwipeRefreshLayout swipeRefreshLayout) {
    // The superclass keeps the component and root view and uses _localFieldCount to allocate
    // tracking for observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Binds an existing view using DataBindingUtil's default component, which may be null.
   */
  public static FragmentRechargeDetailsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeDetailsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_recharge_details_child for the result to be this
    // binding.
    return (FragmentRechargeDetailsChildBinding)bind(component, view, R.layout.fragment_recharge_details_child);
  }

  @NonNull
  public static FragmentRechargeDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved until it is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeDetailsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared parent-aware path: root provides layout parameters, and it receives the new views as
    // a child only if attachToRoot is true.
    return (FragmentRechargeDetailsChildBinding)inflateInternal(inflater, R.layout.fragment_recharge_details_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeDetailsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached hierarchy, matching the one-argument inflate.
    return (FragmentRechargeDetailsChildBinding)inflateInternal(inflater, R.layout.fragment_recharge_details_child, null, false, component);
  }
}
