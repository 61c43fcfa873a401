/*
 * Exposes the views of activity_energy_recharge_2 as final, non-null fields, set once by the
 * protected constructor that a subclass calls. Two of them, contractChangeInclude and
 * titleBarInclude, are bindings of included layouts rather than views. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;
import com.bravitec.app.view.contractChange.ContractChangeView;

/**
 * Views of R.layout.activity_energy_recharge_2, bound by RechargeHistoryBinding.
 */
public abstract class ActivityEnergyRechargeBinding2 extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final TextView btnHistoryDetail;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ContractChangeView contractChangeView;

  @NonNull
  public final IncludeEmptyEnergyRechargeBinding contractChangeInclude;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ViewCommonTitleBarBinding titleBarInclude;

  @NonNull
  public final TextView totalAmount;

  /**
   * _localFieldCount goes to ViewDataBinding, and each of the eleven view arguments is stored in
   * the field of the same name, so a subclass must pass them in this order.
   */
  protected ActivityEnergyRechargeBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout bottomLayout, TextView btnHistoryDetail,
      Button btnRecharge, RelativeLayout contentLayout, ContractChangeView contractChangeView,
      IncludeEmptyEnergyRechargeBinding contractChangeInclude, TextView rechargeTitle,
      RecyclerView recyclerView, TextView secondTitle, ViewCommonTitleBarBinding titleBarInclude,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnHistoryDetail = btnHistoryDetail;
    this.btnRecharge = btnRecharge;
    this.contentLayout = contentLayout;
    this.contractChangeView = contractChangeView;
    this.contractChangeInclude = contractChangeInclude;
    this.rechargeTitle = rechargeTitle;
    this.recyclerView = recyclerView;
    this.secondTitle = secondTitle;
    this.titleBarInclude = titleBarInclude;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityEnergyRechargeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnergyRechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnergyRechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the inflater; attachToRoot true adds the new tree to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_energy_recharge_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnergyRechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_energy_recharge_2, null, false, component);
  }

  /**
   * The view must be the root of activity_energy_recharge_2.
   */
  public static ActivityEnergyRechargeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnergyRechargeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds view as activity_energy_recharge_2 through ViewDataBinding.bind, then casts the result
    // to this type.
    return (ActivityEnergyRechargeBinding2)ViewDataBinding.bind(component, view, R.layout.activity_energy_recharge_2);
  }
}
