/*
 * Declares the views of coupon_use_list that a generated subclass fills in, and the static entry
 * points that produce such a binding. Each inflate overload narrows to inflateInternal with the
 * layout id, adding the default binding component where the caller gives none. The bind overloads
 * do the same for a root view that is already inflated. The constructor only stores the views
 * handed to it, two of which are child bindings for included layouts.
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
import com.bravitec.app.view.ShadowLayout;

/**
 * Views of R.layout.coupon_use_list, bound by CouponBinding.
 */
public abstract class CouponUseListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final Button btnConfirm;

  /**
   * Binding of an included layout. Its views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final IncludeEmptyCouponBinding couponHeader;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sizes the set of fields the subclass
   * observes.
   */
  protected CouponUseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout bottomLayout, Button btnConfirm, IncludeEmptyCouponBinding couponHeader,
      TextView hint, RecyclerView recyclerView, ViewCommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.couponHeader = couponHeader;
    this.hint = hint;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CouponUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using whatever default component
    // DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and slot mapping happen in the library, which builds the subclass tied to
    // R.layout.coupon_use_list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_use_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so the caller
    // that adds the root to a parent supplies them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_use_list, null, false, component);
  }

  /**
   * The view must be the root of coupon_use_list.
   */
  public static CouponUseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponUseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.coupon_use_list being bound by a CouponUseListBinding subclass.
    return (CouponUseListBinding)ViewDataBinding.bind(component, view, R.layout.coupon_use_list);
  }
}
