/*
 * Exposes an ImageView and a TextView from R.layout.recycler_store_facilities_grid as facilityIcon
 * and facilityName. bind wraps an existing view of that layout, and inflate creates one, either
 * detached or under a given parent. All paths delegate to ViewDataBinding with the given component
 * or DataBindingUtil's default.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerStoreFacilitiesGridBinding extends ViewDataBinding {
   @NonNull
   public final ImageView facilityIcon;
   @NonNull
   public final TextView facilityName;

   /**
    * The icon comes first, then the name. The two have different types, so a swapped call does not
    * compile. Both are stored once as final fields.
    */
   protected RecyclerStoreFacilitiesGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView facilityIcon, TextView facilityName) {
      super(bindingComponent, root, localFieldCount);
      this.facilityIcon = facilityIcon;
      this.facilityName = facilityName;
   }

   public static RecyclerStoreFacilitiesGridBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerStoreFacilitiesGridBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of this layout's inflation; a binding of another type makes the
      // cast throw ClassCastException.
      return (RecyclerStoreFacilitiesGridBinding)ViewDataBinding.bind(component, view, R.layout.recycler_store_facilities_grid);
   }

   @NonNull
   public static RecyclerStoreFacilitiesGridBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerStoreFacilitiesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerStoreFacilitiesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerStoreFacilitiesGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_facilities_grid, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerStoreFacilitiesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the item's top-level layout_ attributes are not applied until a
      // container gives it LayoutParams.
      return (RecyclerStoreFacilitiesGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_facilities_grid, null, false, component);
   }
}
