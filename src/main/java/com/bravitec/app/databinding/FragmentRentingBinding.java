/*
 * Gives typed access to R.layout.fragment_renting: an included top-bar binding, the RelativeLayout
 * rootLayout, a LoadMoreRecyclerView and a SearchEditText. The one-argument bind and the
 * non-deprecated inflate overloads forward to the deprecated variants with
 * DataBindingUtil.getDefaultComponent(). Those variants then call ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_renting.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.SearchEditText;

public abstract class FragmentRentingBinding extends ViewDataBinding {
   /**
    * header is a binding rather than a View, so the included layout's own views are reached
    * through it.
    */
   @NonNull
   public final IncludeTopBarBinding header;
   @NonNull
   public final LoadMoreRecyclerView recyclerList;
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final SearchEditText searchInput;

   /**
    * The parameter order (header, rootLayout, recyclerList, searchInput) differs from the field
    * order. Each argument is stored as given and kept for the binding's lifetime.
    */
   protected FragmentRentingBinding(Object bindingComponent, View root, int localFieldCount, IncludeTopBarBinding header, RelativeLayout rootLayout, LoadMoreRecyclerView recyclerList, SearchEditText searchInput) {
      super(bindingComponent, root, localFieldCount);
      this.header = header;
      this.rootLayout = rootLayout;
      this.recyclerList = recyclerList;
      this.searchInput = searchInput;
   }

   public static FragmentRentingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentRentingBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated R.layout.fragment_renting; if a binding of any
      // other class comes back, the cast throws ClassCastException.
      return (FragmentRentingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_renting);
   }

   @NonNull
   public static FragmentRentingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentRentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentRentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentRentingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renting, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentRentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Works the same as inflate(inflater, null, false, component): the view comes back detached,
      // with no LayoutParams from a parent.
      return (FragmentRentingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renting, null, false, component);
   }
}
