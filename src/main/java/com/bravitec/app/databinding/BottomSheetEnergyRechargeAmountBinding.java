/*
 * Holds the views of the bottom_sheet_energy_recharge_amount layout as final fields: an ImageView,
 * titleTextView, a RecyclerView and confirmTextView. Inflation goes through
 * ViewDataBinding.inflateInternal and rebinding through ViewDataBinding.bind, both using that
 * layout id. DataBindingUtil.getDefaultComponent() is filled in wherever the caller gives no
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetEnergyRechargeAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A RecyclerView; items appear only once the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final TextView confirmTextView;

  protected BottomSheetEnergyRechargeAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleTextView,
      RecyclerView amountRecyclerView, TextView confirmTextView) {
    // Runs before the assignments, as Java requires, and passes the root view and the local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.amountRecyclerView = amountRecyclerView;
    this.confirmTextView = confirmTextView;
  }

  @NonNull
  public static BottomSheetEnergyRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetEnergyRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEnergyRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_energy_recharge_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetEnergyRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the inflated view has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_energy_recharge_amount, null, false, component);
  }

  public static BottomSheetEnergyRechargeAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEnergyRechargeAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding found for the view and layout id to this class.
    return (BottomSheetEnergyRechargeAmountBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_energy_recharge_amount);
  }
}
