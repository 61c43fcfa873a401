/*
 * Binds R.layout.recycler_map_list to its single TextView, held as mapList. Callers get an
 * instance from bind on an existing view of that layout or from inflate. Every overload ends in
 * ViewDataBinding.bind or inflateInternal, using DataBindingUtil's default component when none is
 * supplied.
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

public abstract class RecyclerMapListBinding extends ViewDataBinding {
   @NonNull
   public final TextView mapList;

   /**
    * mapList is a TextView, stored once and never reassigned.
    */
   protected RecyclerMapListBinding(Object bindingComponent, View root, int localFieldCount, TextView mapList) {
      super(bindingComponent, root, localFieldCount);
      this.mapList = mapList;
   }

   public static RecyclerMapListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerMapListBinding bind(@NonNull View view, @Nullable Object component) {
      // Only a view inflated from R.layout.recycler_map_list gives a RecyclerMapListBinding; any
      // other binding type throws ClassCastException at the cast.
      return (RecyclerMapListBinding)ViewDataBinding.bind(component, view, R.layout.recycler_map_list);
   }

   @NonNull
   public static RecyclerMapListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerMapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // A non-null root gives the view its LayoutParams; attachToRoot true also adds the view as a
      // child of root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerMapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerMapListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_map_list, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerMapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (RecyclerMapListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_map_list, null, false, component);
   }
}
