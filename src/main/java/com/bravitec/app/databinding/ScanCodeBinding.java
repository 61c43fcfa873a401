/*
 * Holds final references to the views of activity_scan_code and offers static factories that
 * inflate or bind that layout. Each inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to one that takes a component, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way through
 * ViewDataBinding.bind. A subclass sets the fields once, through the protected constructor, from
 * the views it has mapped.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.activity_scan_code, bound by ScanBinding.
 */
public abstract class ScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnFlashLight;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final RelativeLayout scanAreaLayout;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and each view
   * argument is stored in the field of the same name.
   */
  protected ScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView btnAlbum, ImageView btnFlashLight, FrameLayout rim,
      RelativeLayout scanAreaLayout, ImageView scanLine, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAlbum = btnAlbum;
    this.btnFlashLight = btnFlashLight;
    this.rim = rim;
    this.scanAreaLayout = scanAreaLayout;
    this.scanLine = scanLine;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  /**
   * The view must be the root of activity_scan_code.
   */
  public static ScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is found or created for the view, and the cast
    // narrows it to this type.
    return (ScanCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan_code);
  }
}
