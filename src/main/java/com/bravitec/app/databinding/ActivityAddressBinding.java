/*
 * Holds typed references to the views of R.layout.activity_address: an EditText and a nested
 * ViewCommonTitleBarBinding for the included bar. Every factory ends in ViewDataBinding. bind
 * wraps a view that is already inflated, and inflate creates the layout first. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
   @NonNull
   public final EditText addressInput;
   @NonNull
   public final ViewCommonTitleBarBinding titleBar;

   protected ActivityAddressBinding(Object bindingComponent, View root, int localFieldCount, EditText addressInput, ViewCommonTitleBarBinding titleBar) {
      super(bindingComponent, root, localFieldCount);
      this.addressInput = addressInput;
      this.titleBar = titleBar;
   }

   public static ActivityAddressBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must come from R.layout.activity_address; the cast throws ClassCastException if
      // the returned binding is of another type.
      return (ActivityAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_address);
   }

   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the view comes back detached, and LayoutInflater
      // does not apply the top view's layout_ attributes because no parent supplies LayoutParams.
      return (ActivityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
   }
}
