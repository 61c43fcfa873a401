/*
 * Holds the single ImageView of the viewpager_item_images layout in a final field. The static
 * inflate and bind overloads add a default binding component, and for inflate a null parent.
 * ViewDataBinding then inflates or binds the layout by id and returns its layout-specific subclass
 * as this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ViewpagerItemImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Only one view is bound, so the constructor just forwards the component, root view and local
   * field count, then stores imageView.
   */
  protected ViewpagerItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ViewpagerItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this goes to inflate(inflater, default component), then to inflateInternal with a
    // null root and attachToRoot false, so the page view is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewpagerItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_item_images, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A supplied root with false gives the page view root's layout params without adding it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewpagerItemImagesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewpagerItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a viewpager_item_images layout.
    return (ViewpagerItemImagesBinding)ViewDataBinding.bind(component, view, R.layout.viewpager_item_images);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewpagerItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_item_images, null, false, component);
  }
}
