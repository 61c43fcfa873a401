/*
 * Holds the close button, description and title of the energy description bottom sheet for code
 * that fills them in. The protected constructor takes the already-found views from a concrete
 * subclass and stores them in final fields. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate
 * R.layout.energy_desc_bottom_sheet through ViewDataBinding.inflateInternal. bind follows the same
 * path for a view that is already inflated.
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

/**
 * Views of R.layout.energy_desc_bottom_sheet, bound by DescDialogBinding.
 */
public abstract class EnergyDescBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  protected EnergyDescBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView desc, TextView title) {
    // The base class keeps the root and the observed-field count; the three views are only stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.desc = desc;
    this.title = title;
  }

  @NonNull
  public static EnergyDescBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so it inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnergyDescBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyDescBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always this sheet's binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_desc_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnergyDescBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.energy_desc_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of energy_desc_bottom_sheet.
   */
  public static EnergyDescBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyDescBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view instead of inflating a new one.
    return (EnergyDescBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.energy_desc_bottom_sheet);
  }
}
