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
  public final ImageView backIcon;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final Toolbar toolbar;

  protected ScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ImageView backIcon, ImageView flashIcon, FrameLayout previewFrame, RelativeLayout resultLayout, ImageView albumIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.backIcon = backIcon;
    this.flashIcon = flashIcon;
    this.previewFrame = previewFrame;
    this.resultLayout = resultLayout;
    this.albumIcon = albumIcon;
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
    return (ScanCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan_code);
  }
}
