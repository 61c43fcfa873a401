/*
 * Binds the include_empty_visitor layout, whose single field is a LinearLayout; the visitor list
 * binding embeds this type as its emptyView. The factory methods either inflate the layout or wrap
 * an existing view, and both hand this layout id to the data binding runtime.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeEmptyVisitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected IncludeEmptyVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    // There is only one view field, so the constructor just stores rootLayout after the base class
    // keeps the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static IncludeEmptyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that no container holds yet, so the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_visitor, null, false, component);
  }

  @NonNull
  public static IncludeEmptyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the hierarchy to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_visitor, root, attachToRoot, component);
  }

  public static IncludeEmptyVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_empty_visitor.
    return (IncludeEmptyVisitorBinding)ViewDataBinding.bind(component, view, R.layout.include_empty_visitor);
  }
}
