/*
 * Holds final references to the seven views of item_bill_info and offers static ways to get them.
 * The inflate overloads create a fresh tree, and bind wraps a tree that already exists. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and calls a longer one. As a result,
 * every path ends in inflateInternal or ViewDataBinding.bind with R.layout.item_bill_info.
 * ItemBillInfoBindingImpl supplies the views through the protected constructor, in its parameter
 * order.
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
 * Views of R.layout.item_bill_info: the store, room and payable date at the head of a bill.
 */
public abstract class ItemBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView roomNoText;

  @NonNull
  public final TextView payableDateText;

  /**
   * Typed as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View extraInfoView;

  @NonNull
  public final LinearLayout singleBillInfoLayout;

  @NonNull
  public final LinearLayout contractInfoLayout;

  /**
   * Parameter order is fixed: ItemBillInfoBindingImpl passes its slots 1 to 7 in exactly this
   * order, so any reordering here must be matched there.
   */
  protected ItemBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storeImage, TextView storeNameText, TextView roomNoText, TextView payableDateText,
      View extraInfoView, LinearLayout singleBillInfoLayout, LinearLayout contractInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeImage = storeImage;
    this.storeNameText = storeNameText;
    this.roomNoText = roomNoText;
    this.payableDateText = payableDateText;
    this.extraInfoView = extraInfoView;
    this.singleBillInfoLayout = singleBillInfoLayout;
    this.contractInfoLayout = contractInfoLayout;
  }

  @NonNull
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout params come from that parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_info, null, false, component);
  }

  /**
   * The view must be the root of item_bill_info.
   */
  public static ItemBillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for R.layout.item_bill_info is an
    // ItemBillInfoBinding.
    return (ItemBillInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_bill_info);
  }
}
