/*
 * Provides typed access to the views of the bottom_sheet_map_location layout. These are an icon,
 * address, distance and confirm texts, a divider, a recycler list and the constraint container.
 * The inflate overloads create the hierarchy and bind attaches to one already built. All of them
 * resolve to the data binding runtime with this layout id, and the constructor assigns each field
 * once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView confirmText;

  protected BottomSheetMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ConstraintLayout rootLayout, View dividerView,
      RecyclerView listView, TextView addressText, TextView distanceText, TextView confirmText) {
    // The base class stores the root view that getRoot() later returns, and the remaining
    // arguments go unchanged into the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.listView = listView;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static BottomSheetMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root and must add
    // it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_map_location, null, false, component);
  }

  @NonNull
  public static BottomSheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the root view, and attachToRoot true also adds
    // the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_map_location, root, attachToRoot, component);
  }

  public static BottomSheetMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for this view, which holds only if the view was inflated from
    // bottom_sheet_map_location.
    return (BottomSheetMapLocationBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_map_location);
  }
}
