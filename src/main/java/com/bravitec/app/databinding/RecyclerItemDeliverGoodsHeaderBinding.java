/*
 * Holds references to the name, price and count labels and their container for a list-header row,
 * with static factories that inflate the row or bind an existing one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract holder for four views. Only a subclass adds binding logic.
 */
public abstract class RecyclerItemDeliverGoodsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout goodsLayout;

  /**
   * Stores the views unchanged. Three arguments share the TextView type, so a wrong argument order
   * compiles but puts text in the wrong label.
   */
  protected RecyclerItemDeliverGoodsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView priceText, TextView countText,
      LinearLayout goodsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.goodsLayout = goodsLayout;
  }

  /**
   * Delegates with the default component. The result has no parent.
   */
  @NonNull
  public static RecyclerItemDeliverGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null so the inflated view is added to it.
   */
  @NonNull
  public static RecyclerItemDeliverGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the header layout and casts the binding it produces to this type.
    return ViewDataBinding.<RecyclerItemDeliverGoodsHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_deliver_goods_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<RecyclerItemDeliverGoodsHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_deliver_goods_header, null, false, bindingComponent);
  }

  /**
   * Uses the default component. view must be the root of the header layout.
   */
  public static RecyclerItemDeliverGoodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemDeliverGoodsHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a binding created from this header layout.
    return (RecyclerItemDeliverGoodsHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_item_deliver_goods_header);
  }
}
