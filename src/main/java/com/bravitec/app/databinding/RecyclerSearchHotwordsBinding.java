/*
 * Gives typed access to one image view and two text views of the recycler_search_hotwords layout,
 * and creates the binding by inflating that layout or by binding a view that already exists. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the version that takes one. That keeps a single inflate path and a single bind path per layout.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerSearchHotwordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  protected RecyclerSearchHotwordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static RecyclerSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back without a parent and without
    // parent layout params.
    return ViewDataBinding.<RecyclerSearchHotwordsBinding>inflateInternal(inflater, R.layout.recycler_search_hotwords, null, false, component);
  }

  @NonNull
  public static RecyclerSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<RecyclerSearchHotwordsBinding>inflateInternal(inflater, R.layout.recycler_search_hotwords, root, attachToRoot, component);
  }

  public static RecyclerSearchHotwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSearchHotwordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for the recycler_search_hotwords id, so the
    // view must be that layout's root.
    return (RecyclerSearchHotwordsBinding)bind(component, view, R.layout.recycler_search_hotwords);
  }
}
