/*
 * Exposes the views of the bottom_sheet_amount_calc layout as typed fields: a close image, title,
 * subtitle and total texts, a content layout and two lists. Callers get an instance only through
 * the static inflate or bind methods. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_sheet_amount_calc.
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

public abstract class BottomSheetAmountCalcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only the view is held here; no adapter or layout manager is set in this class, so the list
   * shows no rows until a caller supplies them. summaryList below works the same way.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * itemList and summaryList share the RecyclerView type, so passing them in swapped order would
   * compile and bind each field to the other list; the same holds for the three TextViews.
   */
  protected BottomSheetAmountCalcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, TextView titleText, TextView subtitleText,
      ConstraintLayout contentLayout, TextView totalText, RecyclerView itemList,
      RecyclerView summaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.totalText = totalText;
    this.itemList = itemList;
    this.summaryList = summaryList;
  }

  /**
   * Root null and attachToRoot false, so the caller must attach the returned root view, for
   * instance as a dialog's content.
   */
  @NonNull
  public static BottomSheetAmountCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAmountCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on bottom_sheet_amount_calc being this class's layout.
    return (BottomSheetAmountCalcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_amount_calc, null, false, component);
  }

  /**
   * root gives layout parameters; attachToRoot true also makes root the parent of the new view.
   */
  @NonNull
  public static BottomSheetAmountCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAmountCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetAmountCalcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_amount_calc, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated bottom_sheet_amount_calc tree without inflating anything.
   */
  public static BottomSheetAmountCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAmountCalcBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAmountCalcBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_amount_calc);
  }
}
