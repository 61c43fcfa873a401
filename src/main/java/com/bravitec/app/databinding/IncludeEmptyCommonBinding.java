/*
 * Holds the container and text view of include_empty_common and creates the binding by binding an
 * existing root or by inflating the layout. Every factory ends in ViewDataBinding with
 * R.layout.include_empty_common and casts the result to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract: the factories supply a concrete subclass that sets both final fields once.
 */
public abstract class IncludeEmptyCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Both views are stored as passed, with no null check.
   */
  protected IncludeEmptyCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView) {
    // Must come first. The superclass records the component and root and sizes observer tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * The component used is DataBindingUtil's current default, which is null unless one was set.
   */
  public static IncludeEmptyCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of include_empty_common, or the result will not match this type.
    return (IncludeEmptyCommonBinding)bind(component, view, R.layout.include_empty_common);
  }

  @NonNull
  public static IncludeEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when present, only lends layout parameters unless attachToRoot is true, in which case
    // the new views are added to it.
    return (IncludeEmptyCommonBinding)inflateInternal(inflater, R.layout.include_empty_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy that the caller must attach itself.
    return (IncludeEmptyCommonBinding)inflateInternal(inflater, R.layout.include_empty_common, null, false, component);
  }
}
