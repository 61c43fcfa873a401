/*
 * Gives typed access to a reason text and its constraint container in the item_checkout_reason
 * layout. The inflate overloads create a new hierarchy on each call, and bind wraps one already
 * inflated. All of them pass this layout id to the data binding runtime.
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

public abstract class ItemCheckoutReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Both view arguments are stored as given, and the base class keeps the component and the root
   * view.
   */
  protected ItemCheckoutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemCheckoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_reason, null, false, component);
  }

  @NonNull
  public static ItemCheckoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component replaces the default one that the three-argument overload supplies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_reason, root, attachToRoot, component);
  }

  public static ItemCheckoutReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_checkout_reason.
    return (ItemCheckoutReasonBinding)ViewDataBinding.bind(component, view, R.layout.item_checkout_reason);
  }
}
