/*
 * Holds the grid list view of a grid layout, with static factories that inflate it or bind an
 * existing instance.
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
 * Abstract holder for one list view. A subclass adds the binding logic.
 */
public abstract class ViewNineGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridRecyclerView;

  /**
   * Passes the local field count to the base class and keeps the list view given by the subclass.
   */
  protected ViewNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecyclerView = gridRecyclerView;
  }

  /**
   * Delegates with the default component. The root comes back with no parent.
   */
  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the grid layout and casts the binding created for it to this type.
    return ViewDataBinding.<ViewNineGridBinding>inflateInternal(inflater, R.layout.view_nine_grid, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewNineGridBinding>inflateInternal(inflater, R.layout.view_nine_grid, null, false, bindingComponent);
  }

  /**
   * view must be the root of the grid layout.
   */
  public static ViewNineGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNineGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found belongs to the grid layout.
    return (ViewNineGridBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_nine_grid);
  }
}
