/*
 * Gives typed fields for the views of the bottom_sheet_room_price_calc layout: a close image, a
 * confirm button, two lists and two texts. The static methods are the only entry points. The short
 * ones supply DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_room_price_calc and cast the result to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetRoomPriceCalcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button confirmButton;

  /**
   * Holds the view only; adapters for this list and for priceList are not attached in this class.
   */
  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  /**
   * priceList and detailList are both RecyclerView, and totalText and priceText are both TextView,
   * so each pair must arrive in parameter order or the fields swap without a compile error.
   */
  protected BottomSheetRoomPriceCalcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, Button confirmButton, RecyclerView priceList,
      RecyclerView detailList, TextView totalText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.priceList = priceList;
    this.detailList = detailList;
    this.totalText = totalText;
    this.priceText = priceText;
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes stay unapplied until it is
   * placed in a container.
   */
  @NonNull
  public static BottomSheetRoomPriceCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRoomPriceCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the layout id matches this class.
    return (BottomSheetRoomPriceCalcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_price_calc, null, false, component);
  }

  /**
   * attachToRoot true adds the new view to root; pass false when the caller adds it itself.
   */
  @NonNull
  public static BottomSheetRoomPriceCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRoomPriceCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetRoomPriceCalcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_price_calc, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree from bottom_sheet_room_price_calc instead of inflating.
   */
  public static BottomSheetRoomPriceCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRoomPriceCalcBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRoomPriceCalcBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_room_price_calc);
  }
}
