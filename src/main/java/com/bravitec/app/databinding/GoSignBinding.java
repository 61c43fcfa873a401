/*
 * Declares the views of the go_sign layout as final fields and supplies static factories that
 * inflate or bind that layout. Each inflate overload ends in inflateInternal with
 * R.layout.go_sign, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill it from DataBindingUtil's default. A concrete subclass finds the views
 * and passes them to the protected constructor, so the fields are fixed for the life of one view
 * tree.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.go_sign, bound by GoSignBindingImpl.
 */
public abstract class GoSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoSign;

  @NonNull
  public final LinearLayout layoutGoSign;

  @NonNull
  public final TextView titleSencond;

  /**
   * Holds the binding of an included layout rather than a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBarBinding;

  /**
   * The views must already be found in the inflated tree; the fields are final, so one instance
   * always refers to the same view tree.
   */
  protected GoSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoSign, LinearLayout layoutGoSign, TextView titleSencond,
      ViewCommonTitleBarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSign = btnGoSign;
    this.layoutGoSign = layoutGoSign;
    this.titleSencond = titleSencond;
    this.titleBarBinding = titleBarBinding;
  }

  @NonNull
  public static GoSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; either way root supplies the
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class by the caller's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.go_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.go_sign, null, false, component);
  }

  /**
   * The view must be the root of go_sign.
   */
  public static GoSignBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying the go_sign layout's binding.
    return (GoSignBinding)ViewDataBinding.bind(component, view, R.layout.go_sign);
  }
}
