/*
 * Wraps the title text and nested RecyclerView of the recycler_home_recommend layout in a binding,
 * created by inflating that layout or by binding an existing view from it. Each overload without a
 * component hands DataBindingUtil's default component to its deprecated twin, which passes the
 * layout id to ViewDataBinding.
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

public abstract class RecyclerHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A RecyclerView held inside this layout. The binding only stores it, so the adapter and layout
   * manager must be set by the code using the binding.
   */
  @NonNull
  public final RecyclerView list;

  protected RecyclerHomeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
  }

  @NonNull
  public static RecyclerHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_recommend, null, false, component);
  }

  @NonNull
  public static RecyclerHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_recommend, root, attachToRoot, component);
  }

  public static RecyclerHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding and makes the cast valid.
    return (RecyclerHomeRecommendBinding) ViewDataBinding.bind(component, view, R.layout.recycler_home_recommend);
  }
}
