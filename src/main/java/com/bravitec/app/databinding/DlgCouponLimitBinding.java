/*
 * Binds the two text views of the dlg_coupon_limit layout, a title and a message, and offers the
 * usual inflate and bind entry points. Each entry point ends in ViewDataBinding with that layout
 * id, after the default component has been filled in where none is given.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class DlgCouponLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Protected and in an abstract class, so callers get instances only through inflate or bind
   * below.
   */
  protected DlgCouponLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DlgCouponLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCouponLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_coupon_limit, null, false, component);
  }

  @NonNull
  public static DlgCouponLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); that component is null unless one was
    // set globally through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCouponLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_coupon_limit, root, attachToRoot, component);
  }

  public static DlgCouponLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgCouponLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the layout id passed ties the returned binding to dlg_coupon_limit.
    return (DlgCouponLimitBinding) ViewDataBinding.bind(component, view, R.layout.dlg_coupon_limit);
  }
}
