/*
 * Exposes the ImageView and slogan TextView of the recycler_home_item_slogan layout as final typed
 * fields. Each inflate overload narrows to inflateInternal, and each bind overload to
 * ViewDataBinding.bind. Both pass the layout id and a binding component, the default one unless
 * the caller supplies another, and the layout-specific subclass comes back as this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerHomeItemSloganBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textSlogan;

  /**
   * The two views have different types and appear in field order, so the compiler catches a
   * swapped pair.
   */
  protected RecyclerHomeItemSloganBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textSlogan) {
    // The superclass takes the root view and the count of observable variables before either field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textSlogan = textSlogan;
  }

  @NonNull
  public static RecyclerHomeItemSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this calls inflate(inflater, default component), which reaches inflateInternal with a
    // null root and attachToRoot false, so the item view is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerHomeItemSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_slogan, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerHomeItemSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the list parent with false lets the view pick up that parent's layout params without
    // being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerHomeItemSloganBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerHomeItemSloganBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when view is the root of a recycler_home_item_slogan layout, since that id
    // selects the binding.
    return (RecyclerHomeItemSloganBinding)ViewDataBinding.bind(component, view, R.layout.recycler_home_item_slogan);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerHomeItemSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_slogan, null, false, component);
  }
}
