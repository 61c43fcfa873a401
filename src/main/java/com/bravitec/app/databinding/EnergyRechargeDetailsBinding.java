/*
 * Exposes the energy_recharge_details layout's three TextViews and its ConstraintLayout as final
 * fields. Inflation runs through ViewDataBinding.inflateInternal, and wrapping an existing root
 * runs through ViewDataBinding.bind, both keyed by that layout id. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class EnergyRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The three TextView parameters share a type, so only their position maps each one to
   * firstTextView, secondTextView or thirdTextView.
   */
  protected EnergyRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static EnergyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes via the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnergyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the view a child of root; false leaves it detached, with root used
    // only for its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_recharge_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnergyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_recharge_details, null, false, component);
  }

  public static EnergyRechargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyRechargeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view and layout id.
    return (EnergyRechargeDetailsBinding)ViewDataBinding.bind(component, view, R.layout.energy_recharge_details);
  }
}
