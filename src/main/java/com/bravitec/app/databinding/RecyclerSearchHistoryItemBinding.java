/*
 * Holds the single TextView of the recycler_search_history_item layout and provides static ways to
 * inflate that layout or get the binding of an inflated view. Each non-deprecated overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated one. The deprecated
 * ones call ViewDataBinding with this layout id.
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

public abstract class RecyclerSearchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  /**
   * A subclass passes in the TextView it found. historyText is final and set once here.
   */
  protected RecyclerSearchHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }

  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so no container's layout parameters apply to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root immediately; false leaves that step to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_search_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_search_history_item, null, false, component);
  }

  public static RecyclerSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSearchHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_search_history_item; any other layout
    // fails it.
    return (RecyclerSearchHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_search_history_item);
  }
}
