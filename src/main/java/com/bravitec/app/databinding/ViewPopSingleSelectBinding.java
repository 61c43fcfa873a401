/*
 * Holds typed references to the list and the overlay view of the view_pop_single_select layout,
 * with static helpers that either bind an inflated view or inflate the layout. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Those call ViewDataBinding with the layout id and cast the result to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewPopSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View overlayView;

  /**
   * Stores the list and overlay views passed by the concrete subclass, and _localFieldCount is
   * that subclass's number of observed fields.
   */
  protected ViewPopSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
  }

  public static ViewPopSingleSelectBinding bind(@NonNull View view) {
    // Delegates with the default component, null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_pop_single_select, since the
    // binding type is chosen by layout id.
    return (ViewPopSingleSelectBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.view_pop_single_select);
  }

  @NonNull
  public static ViewPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to an inflation with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPopSingleSelectBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.view_pop_single_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no layout parameters from a parent.
    return (ViewPopSingleSelectBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.view_pop_single_select, null, false, component);
  }
}
