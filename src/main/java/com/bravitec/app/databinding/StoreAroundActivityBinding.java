/*
 * Holds three TextViews, a MagicIndicator, a ConstraintLayout, an AMap MapView and an included
 * title bar binding from the activity_store_around layout. Bindings are produced by the inflate
 * overloads, which end in ViewDataBinding.inflateInternal, or by bind, which ends in
 * ViewDataBinding.bind. Both pass R.layout.activity_store_around, and overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.bravitec.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StoreAroundActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView addressView;

  /**
   * Tab indicator from a third-party library; no navigator or pager is attached here, so its owner
   * must configure it.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ConstraintLayout mapContainer;

  /**
   * Only the reference is stored; forwarding lifecycle calls to the map and setting it up are left
   * entirely to the code that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Nested binding for the included title bar, so its views are reached through this object.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedTitleBar;

  /**
   * The three TextView parameters come first and are matched by position only, so reordering them
   * compiles but swaps which view each field holds.
   */
  protected StoreAroundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView distanceView, TextView addressView, MagicIndicator tabIndicator,
      ConstraintLayout mapContainer, MapView mapView, ViewCommonTitleBarBinding includedTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.distanceView = distanceView;
    this.addressView = addressView;
    this.tabIndicator = tabIndicator;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.includedTitleBar = includedTitleBar;
  }

  @NonNull
  public static StoreAroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the class to activity_store_around; every inflate path passes through
    // this call or the two-argument form.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_around, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_around, null, false, component);
  }

  @Deprecated
  public static StoreAroundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreAroundActivityBinding)bind(component, view, R.layout.activity_store_around);
  }

  public static StoreAroundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
