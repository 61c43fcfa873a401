/*
 * Gives typed access to the image, container and text view of bottom_sheet_disabled_resaon and
 * creates these bindings by binding an existing view or inflating the layout. The factories pass
 * the layout id and a binding component to ViewDataBinding, and the result is cast to this
 * abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract: the factories supply the concrete subclass, which sets the three final view fields
 * through the constructor.
 */
public abstract class BottomSheetDisabledResaonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The three views are stored as given, and the constructor does not check them for null.
   */
  protected BottomSheetDisabledResaonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
    // The superclass keeps the component and root view and sizes its observer tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  public static BottomSheetDisabledResaonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDisabledResaonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only the root view of bottom_sheet_disabled_resaon yields an object of this type.
    return (BottomSheetDisabledResaonBinding)bind(component, view, R.layout.bottom_sheet_disabled_resaon);
  }

  @NonNull
  public static BottomSheetDisabledResaonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDisabledResaonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDisabledResaonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root, when non-null, provides layout parameters, and the new views are added to it only if
    // attachToRoot is true.
    return (BottomSheetDisabledResaonBinding)inflateInternal(inflater, R.layout.bottom_sheet_disabled_resaon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetDisabledResaonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is used, so the caller must add the returned root to a
    // container itself.
    return (BottomSheetDisabledResaonBinding)inflateInternal(inflater, R.layout.bottom_sheet_disabled_resaon, null, false, component);
  }
}
