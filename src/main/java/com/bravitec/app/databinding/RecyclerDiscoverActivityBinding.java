/*
 * Wraps the ImageView and two TextViews of the recycler_discover_activity layout in final fields.
 * Creation runs only through the static factories. The short overloads fill in the library's
 * default binding component and, for inflate, a null parent. ViewDataBinding then inflates or
 * binds the layout and returns its concrete subclass as this type.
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

public abstract class RecyclerDiscoverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * textFirst precedes imageView in the parameter list, though the fields declare imageView first.
   * The two TextViews are interchangeable to the compiler, so their positions must be kept
   * exactly.
   */
  protected RecyclerDiscoverActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFirst, ImageView imageView, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.imageView = imageView;
    this.textSecond = textSecond;
  }

  @NonNull
  public static RecyclerDiscoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row view comes back detached and without parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerDiscoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_discover_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDiscoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent ViewGroup and false, the view gets layout params matching that parent while
    // leaving the attach to whoever adds it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerDiscoverActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerDiscoverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding ViewDataBinding makes for recycler_discover_activity; the cast
    // holds when view is the root of that layout.
    return (RecyclerDiscoverActivityBinding)ViewDataBinding.bind(component, view, R.layout.recycler_discover_activity);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerDiscoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_discover_activity, null, false, component);
  }
}
