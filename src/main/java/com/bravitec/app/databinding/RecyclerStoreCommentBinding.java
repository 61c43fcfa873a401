/*
 * Exposes the recycler_store_comment layout: a RecyclerView, a TextView named textEmpty, a
 * ConstraintLayout and a nested binding for an included header. Instances come from the static
 * factories. They pass this layout id and a binding component to ViewDataBinding and cast the
 * layout-specific subclass it builds back to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class RecyclerStoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a binding rather than a view: the included layout's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final RecyclerCommonWholeBinding includeHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textEmpty;

  /**
   * All four parameters have different types and follow field order, so a misordered call is a
   * compile error.
   */
  protected RecyclerStoreCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RecyclerCommonWholeBinding includeHeader,
      ConstraintLayout layoutRoot, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includeHeader = includeHeader;
    this.layoutRoot = layoutRoot;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static RecyclerStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, default component), then
    // inflateInternal(inflater, recycler_store_comment, null, false, component). The root returned
    // has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, root still supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerStoreCommentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerStoreCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this type only when view was inflated from recycler_store_comment, because
    // that id picks the binding.
    return (RecyclerStoreCommentBinding)ViewDataBinding.bind(component, view, R.layout.recycler_store_comment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment, null, false, component);
  }
}
