/*
 * Holds typed references to the three shadow containers, text, constraint container and image of
 * bottom_sheet_un_logged_boot, and builds them through static factories. Each factory chooses the
 * default or a supplied binding component and passes R.layout.bottom_sheet_un_logged_boot to
 * ViewDataBinding. The object ViewDataBinding returns is cast to this abstract type, whose fields
 * the concrete subclass sets once in the constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.bravitec.app.R;

/**
 * Abstract, so instances come only from bind and inflate, never from a direct constructor call.
 */
public abstract class BottomSheetUnLoggedBootBinding extends ViewDataBinding {
  /**
   * These three fields use com.lihang.ShadowLayout, not com.bravitec.app.view.ShadowLayout.
   * Switching the import changes the field type, and the two classes are not interchangeable.
   */
  @NonNull
  public final ShadowLayout firstShadowLayout;

  @NonNull
  public final ShadowLayout secondShadowLayout;

  @NonNull
  public final ShadowLayout thirdShadowLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The three ShadowLayout parameters share a type, so only their order maps each view to
   * firstShadowLayout, secondShadowLayout and thirdShadowLayout; swapping them would compile and
   * quietly mix up the fields.
   */
  protected BottomSheetUnLoggedBootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout firstShadowLayout, ShadowLayout secondShadowLayout,
      ShadowLayout thirdShadowLayout, TextView textView, ConstraintLayout constraintLayout,
      ImageView imageView) {
    // Java requires this call first. The superclass stores the component and root and allocates
    // tracking for the observed-variable count.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstShadowLayout = firstShadowLayout;
    this.secondShadowLayout = secondShadowLayout;
    this.thirdShadowLayout = thirdShadowLayout;
    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
  }

  /**
   * Binds a view that is already inflated, with the component held by DataBindingUtil, which may
   * be null.
   */
  public static BottomSheetUnLoggedBootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUnLoggedBootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of bottom_sheet_un_logged_boot for the returned object to
    // be this binding.
    return (BottomSheetUnLoggedBootBinding)bind(component, view, R.layout.bottom_sheet_un_logged_boot);
  }

  @NonNull
  public static BottomSheetUnLoggedBootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout parameters until
    // it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetUnLoggedBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnLoggedBootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Single inflation path for the parent-aware overloads: the layout is inflated against root
    // and attached to it only when attachToRoot is true.
    return (BottomSheetUnLoggedBootBinding)inflateInternal(inflater, R.layout.bottom_sheet_un_logged_boot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnLoggedBootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, producing a detached hierarchy that the caller must place
    // somewhere.
    return (BottomSheetUnLoggedBootBinding)inflateInternal(inflater, R.layout.bottom_sheet_un_logged_boot, null, false, component);
  }
}
