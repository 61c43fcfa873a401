/*
 * Holds a name label and a value label for one list row, and offers static factories to inflate
 * the row layout or bind an already inflated one.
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

import com.bravitec.app.R;

/**
 * Abstract holder for two labels. A subclass supplies binding behaviour.
 */
public abstract class RecyclerStoreActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * Keeps both labels as passed. Both are TextViews, so swapping the arguments compiles and shows
   * each text in the other's place.
   */
  protected RecyclerStoreActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }

  /**
   * Uses the default component and returns a root with no parent.
   */
  @NonNull
  public static RecyclerStoreActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static RecyclerStoreActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout and casts the binding created for it.
    return ViewDataBinding.<RecyclerStoreActivityItemBinding>inflateInternal(inflater, R.layout.recycler_store_activity_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed and nothing is attached. The caller adds the root to a container.
    return ViewDataBinding.<RecyclerStoreActivityItemBinding>inflateInternal(inflater, R.layout.recycler_store_activity_item, null, false, bindingComponent);
  }

  /**
   * view must be the root of this row layout for the lookup to succeed.
   */
  public static RecyclerStoreActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreActivityItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding belongs to this row layout.
    return (RecyclerStoreActivityItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_store_activity_item);
  }
}
