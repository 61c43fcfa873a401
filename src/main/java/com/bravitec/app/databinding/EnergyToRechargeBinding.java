/*
 * Holds typed references to the views of the energy_to_recharge layout: amount, balance, recharge,
 * hint and confirm texts, a divider and the constraint container. The inflate overloads create the
 * hierarchy and bind wraps one that already exists. Each ends in the data binding runtime with
 * this layout's resource id, and the constructor then sets every field once.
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

public abstract class EnergyToRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  /**
   * Five of the parameters are TextViews in the order the fields are declared, so reordering them
   * would compile but bind fields to the wrong views.
   */
  protected EnergyToRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, TextView amountText, TextView balanceText,
      TextView rechargeText, TextView hintText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.rechargeText = rechargeText;
    this.hintText = hintText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static EnergyToRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, which ends in a detached
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnergyToRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_to_recharge, null, false, component);
  }

  @NonNull
  public static EnergyToRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnergyToRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_to_recharge, root, attachToRoot, component);
  }

  public static EnergyToRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyToRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from energy_to_recharge, so the runtime's binding for
    // it has this type.
    return (EnergyToRechargeBinding)ViewDataBinding.bind(component, view, R.layout.energy_to_recharge);
  }
}
