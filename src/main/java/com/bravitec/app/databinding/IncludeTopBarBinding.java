/*
 * Abstract binding for the include_top_bar layout that holds no view fields, only the root kept by
 * the superclass, plus static factories for it. The inflate overloads create the tree from
 * R.layout.include_top_bar, and the bind overloads wrap an existing one. Overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binding for R.layout.include_top_bar, the top bar of the renting page; it maps no views but its root.
 */
public abstract class IncludeTopBarBinding extends ViewDataBinding {
  /**
   * Receives only the root and the field count; no views are found for this layout.
   */
  protected IncludeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and the tree is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always matches include_top_bar.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_top_bar, null, false, component);
  }

  /**
   * The view must be the root of include_top_bar.
   */
  public static IncludeTopBarBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries this layout's binding.
    return (IncludeTopBarBinding)ViewDataBinding.bind(component, view, R.layout.include_top_bar);
  }
}
