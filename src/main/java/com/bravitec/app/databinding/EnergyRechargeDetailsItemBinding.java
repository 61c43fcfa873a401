/*
 * Holds eight TextView references for R.layout.energy_recharge_details_item, plus static factories
 * to inflate the layout or bind an existing tree. Every path delegates to ViewDataBinding and
 * casts the result to this type. Overloads without a component use DataBindingUtil's default
 * component and are not deprecated, unlike the component-taking ones.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class EnergyRechargeDetailsItemBinding extends ViewDataBinding {
  /**
   * Every field in this binding is a TextView, so the type system cannot tell them apart.
   */
  @NonNull
  public final TextView commonAfterBalance;

  @NonNull
  public final TextView commonAmount;

  @NonNull
  public final TextView commonOutRecordHouse;

  @NonNull
  public final TextView commonOutRecordStatus;

  @NonNull
  public final TextView commonRate;

  @NonNull
  public final TextView commonTime;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final TextView commonUseEnergy;

  /**
   * All eight view arguments are TextViews, so swapping any two still compiles but shows text in
   * the wrong place. Keep the call order identical to this parameter list.
   */
  protected EnergyRechargeDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonAfterBalance, TextView commonAmount,
      TextView commonOutRecordHouse, TextView commonOutRecordStatus, TextView commonRate,
      TextView commonTime, TextView commonTitle, TextView commonUseEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAfterBalance = commonAfterBalance;
    this.commonAmount = commonAmount;
    this.commonOutRecordHouse = commonOutRecordHouse;
    this.commonOutRecordStatus = commonOutRecordStatus;
    this.commonRate = commonRate;
    this.commonTime = commonTime;
    this.commonTitle = commonTitle;
    this.commonUseEnergy = commonUseEnergy;
  }

  @NonNull
  public static EnergyRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a RecyclerView adapter, attachToRoot must be false, because RecyclerView adds item
    // views itself and throws if a child already has a parent.
    return (EnergyRechargeDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_recharge_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnergyRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout width and height parameters are not
    // resolved against a container.
    return (EnergyRechargeDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_recharge_details_item, null, false, component);
  }

  public static EnergyRechargeDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyRechargeDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing energy_recharge_details_item root, which is useful when a view is reused
    // without inflating it again.
    return (EnergyRechargeDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.energy_recharge_details_item);
  }
}
