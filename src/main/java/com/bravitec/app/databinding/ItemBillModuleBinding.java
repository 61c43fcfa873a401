/*
 * Gives typed access to a RelativeLayout container and three TextViews in the item_bill_module_0
 * layout. The static factories delegate inward until one of them hands the layout id and a binding
 * component to ViewDataBinding. That call creates a layout-specific subclass, which is returned as
 * this type. The fields are final and set only by the constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemBillModuleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Parameters are positional, and textFirst comes before container here although the fields
   * declare container first. The three TextViews share a type, so a misordered call would compile
   * and still bind the wrong views.
   */
  protected ItemBillModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, RelativeLayout container, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.container = container;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ItemBillModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with a null root and attachToRoot false. The item view therefore comes back
    // unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBillModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to add the view to, and the view is
    // returned on its own.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillModuleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBillModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // This only works on a view inflated from item_bill_module_0, since that layout id is passed
    // with it.
    return (ItemBillModuleBinding)ViewDataBinding.bind(component, view, R.layout.item_bill_module_0);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBillModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_0, null, false, component);
  }
}
