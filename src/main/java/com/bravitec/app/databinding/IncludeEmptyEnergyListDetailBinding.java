/*
 * Wraps the include_empty_energy_list_detail layout and exposes its LinearLayout and TextView as
 * final fields. ViewDataBinding.inflateInternal builds it from new views, and ViewDataBinding.bind
 * builds it from an existing root, both keyed by that layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeEmptyEnergyListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  protected IncludeEmptyEnergyListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView textView) {
    // The superclass call comes first and receives the root view and the local field count before
    // the two view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public static IncludeEmptyEnergyListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the view is inflated without a parent or
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeEmptyEnergyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyEnergyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding; root and attachToRoot go straight to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_energy_list_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyEnergyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_energy_list_detail, null, false, component);
  }

  public static IncludeEmptyEnergyListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyEnergyListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the layout id; the cast narrows it to this class.
    return (IncludeEmptyEnergyListDetailBinding)ViewDataBinding.bind(component, view, R.layout.include_empty_energy_list_detail);
  }
}
