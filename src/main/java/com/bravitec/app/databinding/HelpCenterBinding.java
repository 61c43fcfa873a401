/*
 * Gives the help-center layout a typed binding with a RecyclerView and an included title bar, plus
 * static helpers to create one. The helpers come in two styles: the inflate overloads build the
 * view tree from R.layout.activity_help_center, while the bind overloads wrap a tree that already
 * exists. The overloads without a component argument supply DataBindingUtil's default component
 * and then delegate to the ones that take it.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Views of R.layout.activity_help_center, bound by TitleRecyclerBinding.
 */
public abstract class HelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Included layout's binding; its views are reached through this object, not directly.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  /**
   * Views are passed in already found, and both fields are final after this.
   */
  protected HelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewCommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; root also provides the layout params in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_help_center, so the returned binding always matches that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  /**
   * The view must be the root of activity_help_center.
   */
  public static HelpCenterBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding for the cast to hold.
    return (HelpCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_help_center);
  }
}
