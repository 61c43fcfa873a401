/*
 * Provides typed access to a TextView and a LinearLayout of the include_empty_collect layout. The
 * binding is created by inflating R.layout.include_empty_collect through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * then delegate to the overloads that take one.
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

public abstract class IncludeEmptyCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Stores exactly the two views it is given; showing, hiding or filling them is left to the code
   * holding the binding.
   */
  protected IncludeEmptyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static IncludeEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_collect, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag, changing only the component before the deprecated
    // four-argument overload runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_collect, null, false, component);
  }

  @Deprecated
  public static IncludeEmptyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_empty_collect; the base bind result is cast to this
    // type.
    return (IncludeEmptyCollectBinding)bind(component, view, R.layout.include_empty_collect);
  }

  public static IncludeEmptyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
