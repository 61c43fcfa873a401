/*
 * Binds the ImageView and the TextView named textLabel of the recycler_store_service_label layout.
 * Short factory overloads add the library's default binding component, and for inflate a null
 * parent. They then defer to the deprecated forms, which hand the layout id to ViewDataBinding and
 * return the layout-specific subclass it creates, typed as this class.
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

public abstract class RecyclerStoreServiceLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textLabel;

  /**
   * Parameters follow field order and differ in type, so swapping them would not compile.
   */
  protected RecyclerStoreServiceLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textLabel = textLabel;
  }

  @NonNull
  public static RecyclerStoreServiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, and the label view
    // is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerStoreServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_service_label, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerStoreServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerStoreServiceLabelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerStoreServiceLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view needs to be the root of a recycler_store_service_label layout, since its id is passed
    // to select the binding.
    return (RecyclerStoreServiceLabelBinding)ViewDataBinding.bind(component, view, R.layout.recycler_store_service_label);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerStoreServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_service_label, null, false, component);
  }
}
