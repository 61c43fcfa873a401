/*
 * Gives typed access to the relative-layout container, text and icon of the
 * recycler_store_list_empty layout, and offers static factories that inflate that layout or bind a
 * view already made from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate. So inflate(inflater) and inflate(inflater, parent, false) reach
 * the same inflateInternal call, differing only in the parent passed.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerStoreListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView icon;

  protected RecyclerStoreListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView text, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
    this.icon = icon;
  }

  @NonNull
  public static RecyclerStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no layout params from a parent are applied and the root is left
    // detached.
    return ViewDataBinding.<RecyclerStoreListEmptyBinding>inflateInternal(inflater, R.layout.recycler_store_list_empty, null, false, component);
  }

  @NonNull
  public static RecyclerStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent, the view takes its layout params, and with attachToRoot true it is also
    // added to that parent.
    return ViewDataBinding.<RecyclerStoreListEmptyBinding>inflateInternal(inflater, R.layout.recycler_store_list_empty, root, attachToRoot, component);
  }

  public static RecyclerStoreListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must have been built from
    // recycler_store_list_empty.
    return (RecyclerStoreListEmptyBinding)bind(component, view, R.layout.recycler_store_list_empty);
  }
}
