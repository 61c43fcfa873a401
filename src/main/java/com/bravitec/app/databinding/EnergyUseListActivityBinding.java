/*
 * Holds the views of the energy-use list screen: navigation images, a recharge button, a contract
 * switcher, a tab layout over a pager with its indicator, and an included empty-state binding. The
 * protected constructor receives the views from a concrete subclass and stores each in a final
 * field. The inflate overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.energy_use_list_activity. bind wraps a view that is already inflated.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;
import com.bravitec.app.view.contractChange.ContractChangeView;

/**
 * Views of R.layout.energy_use_list_activity, bound by EnergyUseBinding.
 */
public abstract class EnergyUseListActivityBinding extends ViewDataBinding {
  /**
   * Non-null for every binding built from this layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnRecharge;

  /**
   * A custom view from the app's view package, stored as found.
   */
  @NonNull
  public final ContractChangeView contractChangeView;

  /**
   * A binding of an included layout rather than a view, so its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutNoDataBinding contentBinding;

  /**
   * A custom tab layout; this class stores it and does not link it to the pager.
   */
  @NonNull
  public final XiaMiTabLayout energyUseLayout;

  /**
   * The pager whose pages the tab layout is meant to switch; any linking is done outside this
   * class.
   */
  @NonNull
  public final ViewPager energyUseViewpager;

  /**
   * Typed as View, so it holds whatever view the layout gives this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleSecond;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View viewPagerIndicator;

  protected EnergyUseListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bg, TextView btnRecharge, ContractChangeView contractChangeView,
      LayoutNoDataBinding contentBinding, XiaMiTabLayout energyUseLayout,
      ViewPager energyUseViewpager, View line, TextView titleSecond, View viewPagerIndicator) {
    // The observed-field count goes to the base class; the fields below are assigned once and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.btnRecharge = btnRecharge;
    this.contractChangeView = contractChangeView;
    this.contentBinding = contentBinding;
    this.energyUseLayout = energyUseLayout;
    this.energyUseViewpager = energyUseViewpager;
    this.line = line;
    this.titleSecond = titleSecond;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static EnergyUseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnergyUseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyUseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers get this screen's binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_use_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnergyUseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached, and the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_use_list_activity, null, false, component);
  }

  /**
   * The view must be the root of energy_use_list_activity.
   */
  public static EnergyUseListActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyUseListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree instead of inflating a new one.
    return (EnergyUseListActivityBinding)ViewDataBinding.bind(component, view, R.layout.energy_use_list_activity);
  }
}
