/*
 * Wraps the single TextView of the recycler_city_opened_item layout and provides static ways to
 * inflate that layout or bind an existing view of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id.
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

public abstract class RecyclerCityOpenedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Called by a concrete subclass with the view it found in the tree. itemText is assigned once
   * and cannot change.
   */
  protected RecyclerCityOpenedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @NonNull
  public static RecyclerCityOpenedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default component, a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerCityOpenedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller still has to add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCityOpenedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_city_opened_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerCityOpenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_city_opened_item, null, false, component);
  }

  public static RecyclerCityOpenedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerCityOpenedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recycler_city_opened_item.
    return (RecyclerCityOpenedItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_city_opened_item);
  }
}
