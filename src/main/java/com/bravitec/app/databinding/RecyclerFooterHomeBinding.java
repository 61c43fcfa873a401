/*
 * Wraps R.layout.recycler_footer_home and exposes a single TextView, footerText. bind attaches to
 * an existing view from that layout and inflate creates one. Both end in ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class RecyclerFooterHomeBinding extends ViewDataBinding {
   @NonNull
   public final TextView footerText;

   /**
    * Stores the only view reference; localFieldCount passes through to ViewDataBinding.
    */
   protected RecyclerFooterHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.footerText = footerText;
   }

   public static RecyclerFooterHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerFooterHomeBinding bind(@NonNull View view, @Nullable Object component) {
      // A view inflated from another layout cannot be bound here: the cast to
      // RecyclerFooterHomeBinding throws ClassCastException if the result is a different type.
      return (RecyclerFooterHomeBinding)ViewDataBinding.bind(component, view, R.layout.recycler_footer_home);
   }

   @NonNull
   public static RecyclerFooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerFooterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerFooterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerFooterHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer_home, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerFooterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the footer comes back detached and without
      // LayoutParams from a parent.
      return (RecyclerFooterHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer_home, null, false, component);
   }
}
