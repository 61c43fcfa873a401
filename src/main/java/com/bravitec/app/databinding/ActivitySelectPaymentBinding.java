/*
 * Exposes the widgets of R.layout.activity_select_payment as final fields and provides inflate and
 * bind factories. Each factory delegates to ViewDataBinding and casts the result to this type.
 * Overloads that omit the component substitute DataBindingUtil's default and are not deprecated.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class ActivitySelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView paymentName;

  /**
   * This class sets no adapter or layout manager on this list, and a RecyclerView without a layout
   * manager shows no rows.
   */
  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView tvToPay;

  /**
   * This is a nested binding object for a sub-layout, not a view.
   */
  @NonNull
  public final ViewCommonTitleBarBinding bottomBarBinding;

  /**
   * The view arguments are positional, and three of them share the TextView type, so their order
   * must match exactly.
   */
  protected ActivitySelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentAmount, Button confirmButton, TextView paymentName,
      RecyclerView paymentList, TextView tvToPay, ViewCommonTitleBarBinding bottomBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmount = paymentAmount;
    this.confirmButton = confirmButton;
    this.paymentName = paymentName;
    this.paymentList = paymentList;
    this.tvToPay = tvToPay;
    this.bottomBarBinding = bottomBarBinding;
  }

  @NonNull
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is used only to build layout parameters
    // for the returned tree.
    return (ActivitySelectPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and unresolved layout parameters.
    return (ActivitySelectPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_payment, null, false, component);
  }

  public static ActivitySelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_select_payment root instead of inflating; a view from another
    // layout cannot yield this type.
    return (ActivitySelectPaymentBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_payment);
  }
}
