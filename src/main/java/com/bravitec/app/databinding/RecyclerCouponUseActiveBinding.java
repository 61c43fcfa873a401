/*
 * Holds typed references to the title, check, subtitle, icon, card and price views of the
 * recycler_coupon_use_active layout, suited to one list row. Static bind overloads wrap a view
 * that has already been inflated, and static inflate overloads create the layout and its binding
 * together. The overloads without a component fill in the default component and delegate to the
 * deprecated ones. The deprecated overloads call ViewDataBinding with the layout id and cast the
 * result.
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

import com.bravitec.app.view.CheckView;
import com.bravitec.app.view.cardview.SCardView;

public abstract class RecyclerCouponUseActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SCardView cardView;

  @NonNull
  public final TextView priceText;

  /**
   * The subclass passes views already found in the layout, and they are kept as final references
   * for the life of the binding.
   */
  protected RecyclerCouponUseActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, CheckView checkView, TextView subText,
      ImageView iconImage, SCardView cardView, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkView = checkView;
    this.subText = subText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.priceText = priceText;
  }

  public static RecyclerCouponUseActiveBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent supplies the component, which is null unless one was set
    // globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerCouponUseActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from recycler_coupon_use_active. The cast relies on
    // the library building one for that layout id.
    return (RecyclerCouponUseActiveBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.recycler_coupon_use_active);
  }

  @NonNull
  public static RecyclerCouponUseActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload that passes no parent, so the row has no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerCouponUseActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, the usual call passes the parent with attachToRoot false, so layout
    // parameters come from the parent while the adapter adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCouponUseActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerCouponUseActiveBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_coupon_use_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerCouponUseActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the caller to place the root
    // view.
    return (RecyclerCouponUseActiveBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_coupon_use_active, null, false, component);
  }
}
