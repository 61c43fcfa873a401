/*
 * Wraps R.layout.include_empty_coupon and exposes one LinearLayout as container. Callers either
 * bind an existing view from that layout or inflate a new one. Both paths end in ViewDataBinding,
 * using the component passed in or DataBindingUtil's default.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeEmptyCouponBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;

   /**
    * localFieldCount is only forwarded to ViewDataBinding; container is the single view this class
    * holds.
    */
   protected IncludeEmptyCouponBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
   }

   public static IncludeEmptyCouponBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static IncludeEmptyCouponBinding bind(@NonNull View view, @Nullable Object component) {
      return (IncludeEmptyCouponBinding)ViewDataBinding.bind(component, view, R.layout.include_empty_coupon);
   }

   @NonNull
   public static IncludeEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
      // Chains to inflate(inflater, component), which inflates with no parent. The LinearLayout's
      // own layout_ attributes are therefore not applied until a container gives it LayoutParams.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static IncludeEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static IncludeEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (IncludeEmptyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_coupon, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static IncludeEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (IncludeEmptyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_coupon, null, false, component);
   }
}
