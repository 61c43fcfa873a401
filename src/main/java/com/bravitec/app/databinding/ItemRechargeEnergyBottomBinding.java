/*
 * Gives typed access to the views of the item_recharge_energy_bottom layout, among them two layout
 * containers, two plain divider views and a nested binding for an included layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id. The non-deprecated
 * overloads reach it by filling in DataBindingUtil.getDefaultComponent(). The bind overloads look
 * up the binding already attached to an inflated view. The protected constructor stores each view
 * once, and the fields cannot be reassigned afterwards.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemRechargeEnergyBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * leftLayout and rightLayout are LinearLayouts, so children added to them stack in the
   * orientation declared in the layout.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Nested binding for the included item_bill_module_2; its views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final ItemBillModule2Binding includedBinding;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView noteText;

  /**
   * Arguments must come in exactly this order. Many of them share the TextView type, so a swap
   * still compiles but points fields at the wrong views.
   */
  protected ItemRechargeEnergyBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView priceText, TextView amountText, TextView unitText, TextView hintText, View divider1,
      View divider2, LinearLayout leftLayout, LinearLayout rightLayout,
      ItemBillModule2Binding includedBinding, TextView totalText, TextView discountText, TextView tipText,
      TextView feeText, TextView noteText) {
    // _localFieldCount goes to the base class, which uses it to size the observable slots a
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.includedBinding = includedBinding;
    this.totalText = totalText;
    this.discountText = discountText;
    this.tipText = tipText;
    this.feeText = feeText;
    this.noteText = noteText;
  }

  @NonNull
  public static ItemRechargeEnergyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeEnergyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root immediately. With false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeEnergyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. The two overloads above
    // supply the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_energy_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeEnergyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_energy_bottom, null, false, component);
  }

  public static ItemRechargeEnergyBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeEnergyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recharge_energy_bottom; a view
    // from another layout yields a binding of another type and the cast fails.
    return (ItemRechargeEnergyBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_recharge_energy_bottom);
  }
}
