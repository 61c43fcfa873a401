/*
 * Gives typed access to a TextView named textAmount and its ConstraintLayout in the
 * recycler_item_recharge_amount layout. Every static factory ends in ViewDataBinding with this
 * layout id and a binding component, the library default unless one is passed. The layout-specific
 * subclass it builds is returned as this abstract type, with both fields fixed at construction.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerItemRechargeAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * textAmount comes before layoutRoot in both the fields and the parameters. The types differ, so
   * a misordered call does not compile.
   */
  protected RecyclerItemRechargeAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAmount, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAmount = textAmount;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static RecyclerItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same chain as the other files: default component added, then inflateInternal
    // with a null root and attachToRoot false, so the view is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_recharge_amount, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerItemRechargeAmountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerItemRechargeAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a recycler_item_recharge_amount layout; the layout id passed with
    // it tells ViewDataBinding which binding to build.
    return (RecyclerItemRechargeAmountBinding)ViewDataBinding.bind(component, view, R.layout.recycler_item_recharge_amount);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_recharge_amount, null, false, component);
  }
}
