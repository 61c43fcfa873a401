/*
 * Wraps the booking_order_null layout in a binding that holds its root RelativeLayout, a title
 * TextView, a content TextView and an icon ImageView. The static bind and inflate methods are the
 * only entry points. Each passes the booking_order_null layout id and a binding component to
 * ViewDataBinding and casts the result.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * DataBinding 生成的类 - 对应布局文件 booking_order_null.xml。
 */
public abstract class BookingOrderNullBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  /**
   * Stores the four views in their final fields in parameter order; only a subclass can call it,
   * since the class is abstract.
   */
  protected BookingOrderNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, ImageView iconImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentText = contentText;
  }

  public static BookingOrderNullBinding bind(@NonNull View rootView) {
    // rootView must already be the root of a booking_order_null tree; the default component from
    // DataBindingUtil is used.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingOrderNullBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    return (BookingOrderNullBinding)ViewDataBinding.bind(component, rootView, R.layout.booking_order_null);
  }

  @NonNull
  public static BookingOrderNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingOrderNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; with a null root the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingOrderNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookingOrderNullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_order_null, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingOrderNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the returned root has no parent.
    return (BookingOrderNullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_order_null, null, false, component);
  }
}
