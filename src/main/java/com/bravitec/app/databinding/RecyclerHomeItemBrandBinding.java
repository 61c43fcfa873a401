/*
 * Holds the single image view of a list-item layout and offers static factories that inflate it or
 * bind to an inflated instance.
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

/**
 * Abstract holder with one image view reference. A subclass adds the binding logic.
 */
public abstract class RecyclerHomeItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  /**
   * Passes the local field count up to the base class and keeps the image view given by the
   * subclass.
   */
  protected RecyclerHomeItemBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
  }

  /**
   * Delegates with the default component, giving a root with no parent.
   */
  @NonNull
  public static RecyclerHomeItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root must be non-null. With false, root may be null or only provide
   * layout parameters.
   */
  @NonNull
  public static RecyclerHomeItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this item layout and returns its binding cast to this type.
    return ViewDataBinding.<RecyclerHomeItemBrandBinding>inflateInternal(inflater, R.layout.recycler_home_item_brand, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false. The caller attaches the returned root itself.
    return ViewDataBinding.<RecyclerHomeItemBrandBinding>inflateInternal(inflater, R.layout.recycler_home_item_brand, null, false, bindingComponent);
  }

  /**
   * Uses the default component. view must be the root of this item layout.
   */
  public static RecyclerHomeItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHomeItemBrandBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding stored for view belongs to this item layout.
    return (RecyclerHomeItemBrandBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_home_item_brand);
  }
}
