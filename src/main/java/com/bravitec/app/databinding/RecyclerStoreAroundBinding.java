/*
 * Holds typed references to the list, empty-state text, tab indicator and map view of the
 * recycler_store_around layout. Static overloads obtain an instance by binding an already inflated
 * view or by inflating the layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with the layout id and cast
 * the result. The map view is exposed only as a field here; nothing in this class forwards
 * lifecycle calls to it.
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

import com.amap.api.maps.MapView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RecyclerStoreAroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final MapView mapView;

  /**
   * Receives the four views from the concrete subclass and keeps them as final fields.
   */
  protected RecyclerStoreAroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, MagicIndicator tabIndicator, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.tabIndicator = tabIndicator;
    this.mapView = mapView;
  }

  public static RecyclerStoreAroundBinding bind(@NonNull View view) {
    // Binds using the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreAroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from recycler_store_around, since the
    // library chooses the binding type by layout id.
    return (RecyclerStoreAroundBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.recycler_store_around);
  }

  @NonNull
  public static RecyclerStoreAroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflation with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root during inflation. When it is false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerStoreAroundBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_store_around, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller places the root view.
    return (RecyclerStoreAroundBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_store_around, null, false, component);
  }
}
