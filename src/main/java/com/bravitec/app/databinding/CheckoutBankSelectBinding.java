/*
 * Gives typed access to the check view, constraint layout and text view of the
 * item_checkout_bank_select layout, and offers static factories that either inflate that layout or
 * bind a view already built from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. So every path
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id.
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
import com.bravitec.app.view.CheckView;

public abstract class CheckoutBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * A concrete subclass calls this with views it has already found in the layout; because the
   * fields are final, these references stay fixed for the life of the binding.
   */
  protected CheckoutBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView checkView, ConstraintLayout constraintLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  @NonNull
  public static CheckoutBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view hangs nowhere; the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<CheckoutBankSelectBinding>inflateInternal(inflater, R.layout.item_checkout_bank_select, null, false, component);
  }

  @NonNull
  public static CheckoutBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<CheckoutBankSelectBinding>inflateInternal(inflater, R.layout.item_checkout_bank_select, root, attachToRoot, component);
  }

  public static CheckoutBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutBankSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in should be the root of an
    // item_checkout_bank_select layout.
    return (CheckoutBankSelectBinding)bind(component, view, R.layout.item_checkout_bank_select);
  }
}
