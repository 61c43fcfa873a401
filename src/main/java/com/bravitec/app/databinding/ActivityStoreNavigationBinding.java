/*
 * Wraps the activity_store_navigation layout: a root ConstraintLayout, a FloatingActionButton, a
 * map view from com.amap.api.maps, four TextViews and an included title bar binding. The inflate
 * overloads go to ViewDataBinding.inflateInternal with that layout id, and the bind overloads go
 * to ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravitec.app.R;

public abstract class ActivityStoreNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Nothing in this class forwards lifecycle calls to the map view; any such calls come from
   * whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  /**
   * Parameter order matches the field order. The four TextView parameters are interchangeable to
   * the compiler, so their positions alone decide which view each field gets.
   */
  protected ActivityStoreNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FloatingActionButton floatingActionButton, TextView firstTextView,
      TextView secondTextView, MapView mapView, TextView thirdTextView, TextView fourthTextView,
      ViewCommonTitleBarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.floatingActionButton = floatingActionButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.mapView = mapView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ActivityStoreNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding from inflateInternal. With attachToRoot false, the view is not added to
    // root but can take its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_navigation, null, false, component);
  }

  public static ActivityStoreNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_store_navigation and casts the general
    // result to this type.
    return (ActivityStoreNavigationBinding)ViewDataBinding.bind(component, view, R.layout.activity_store_navigation);
  }
}
