/*
 * Holds the views of the item_bill_module_1 layout: a LinearLayout container, a RelativeLayout
 * item holder, and four text views for title, value, label and amount. It is built by inflating
 * that layout or by binding a view made from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with the
 * layout id.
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

public abstract class ItemBillModule1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView amountText;

  /**
   * Stores each view argument in its final field in order; the first three arguments belong to
   * ViewDataBinding and are passed on unchanged.
   */
  protected ItemBillModule1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView valueText, RelativeLayout itemLayout,
      TextView labelText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemBillModule1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillModule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_1, null, false, component);
  }

  @NonNull
  public static ItemBillModule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which carries the
    // parent and attachToRoot through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillModule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_1, root, attachToRoot, component);
  }

  public static ItemBillModule1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillModule1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id both selects the binding that ViewDataBinding.bind creates and justifies the
    // cast to this type.
    return (ItemBillModule1Binding) ViewDataBinding.bind(component, view, R.layout.item_bill_module_1);
  }
}
