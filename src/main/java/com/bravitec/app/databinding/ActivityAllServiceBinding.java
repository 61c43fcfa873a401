/*
 * Exposes the views of the activity_all_service layout as final fields: a RecyclerView, a TextView
 * and the binding of an included title bar. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps an already
 * inflated root. The overloads without a component argument fill it in from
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from new.
 */
public abstract class ActivityAllServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding for the included title bar; its views are reached through it, not as fields
   * here.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  protected ActivityAllServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView, ViewCommonTitleBarBinding includedBinding) {
    // Java requires the super call before the final fields are set; it hands the root view and the
    // local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_service, null, false, component);
  }

  public static ActivityAllServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the activity_all_service layout id and casts the
    // general ViewDataBinding result to this type.
    return (ActivityAllServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_service);
  }
}
