/*
 * Binds R.layout.include_empty_energy_recharge to a single LinearLayout field, emptyLayout. Static
 * inflate and bind factories delegate to ViewDataBinding and cast the result to this type; the
 * component-free overloads use DataBindingUtil's default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeEmptyEnergyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The base class receives _localFieldCount, and emptyLayout is the only view stored.
   */
  protected IncludeEmptyEnergyRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static IncludeEmptyEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root; otherwise root only
    // affects layout parameters.
    return (IncludeEmptyEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_energy_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back with no parent.
    return (IncludeEmptyEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_energy_recharge, null, false, component);
  }

  public static IncludeEmptyEnergyRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyEnergyRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an include_empty_energy_recharge tree and inflates nothing.
    return (IncludeEmptyEnergyRechargeBinding) ViewDataBinding.bind(component, view, R.layout.include_empty_energy_recharge);
  }
}
