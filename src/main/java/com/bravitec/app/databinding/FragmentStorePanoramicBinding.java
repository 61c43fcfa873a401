/*
 * Exposes the two image views of the fragment_store_panoramic layout: a plain background image and
 * a project SensorImageView. Callers either inflate the layout through the inflate overloads or
 * wrap an existing view through bind. Both routes pass this layout id to the data binding runtime,
 * and the constructor stores both views once.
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

import com.bravitec.app.R;
import com.bravitec.app.view.SensorImageView;

public abstract class FragmentStorePanoramicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as the project subclass, so its own methods can be called without a cast.
   */
  @NonNull
  public final SensorImageView panoramaImage;

  protected FragmentStorePanoramicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, SensorImageView panoramaImage) {
    // The base class keeps the component and the root view, and _localFieldCount sizes its table
    // of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.panoramaImage = panoramaImage;
  }

  @NonNull
  public static FragmentStorePanoramicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorePanoramicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_panoramic, null, false, component);
  }

  @NonNull
  public static FragmentStorePanoramicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorePanoramicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container as root with attachToRoot false gives the view that container's layout
    // params without adding it to the container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_panoramic, root, attachToRoot, component);
  }

  public static FragmentStorePanoramicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorePanoramicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStorePanoramicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_store_panoramic);
  }
}
