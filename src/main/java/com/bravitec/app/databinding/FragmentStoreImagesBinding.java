/*
 * Holds the fragment_store_images layout's CustomBanner and TextView as final fields. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Any overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
import com.bravitec.app.view.CustomBanner;

public abstract class FragmentStoreImagesBinding extends ViewDataBinding {
  /**
   * Held as the custom CustomBanner type from com.bravitec.app.view, so its own methods need no
   * cast.
   */
  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final TextView textView;

  protected FragmentStoreImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBanner banner, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.textView = textView;
  }

  @NonNull
  public static FragmentStoreImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which fixes the parent to null and attach to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout parameters, and the caller stays
    // responsible for adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_images, null, false, component);
  }

  public static FragmentStoreImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind to this class.
    return (FragmentStoreImagesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_store_images);
  }
}
