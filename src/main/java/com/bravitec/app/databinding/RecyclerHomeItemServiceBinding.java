/*
 * Holds a typed reference to the single icon image of the recycler_home_item_service layout, with
 * static helpers that either bind an inflated view or inflate the layout anew. Each overload
 * without a component supplies DataBindingUtil's default one and delegates to the deprecated
 * overload. That overload calls ViewDataBinding with the layout id and casts the result to this
 * type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHomeItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the icon view that the concrete subclass found in the layout. _localFieldCount is the
   * subclass's number of observed fields.
   */
  protected RecyclerHomeItemServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public static RecyclerHomeItemServiceBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHomeItemServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_home_item_service, so the library
    // builds a binding of this type.
    return (RecyclerHomeItemServiceBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.recycler_home_item_service);
  }

  @NonNull
  public static RecyclerHomeItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerHomeItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerHomeItemServiceBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_home_item_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no parent layout parameters.
    return (RecyclerHomeItemServiceBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_home_item_service, null, false, component);
  }
}
