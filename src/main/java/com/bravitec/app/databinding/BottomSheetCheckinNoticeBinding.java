/*
 * Holds typed references to the close icon, title and content text views of the
 * bottom_sheet_checkin_notice layout. Its static factories inflate that layout or bind a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default one
 * and forward to the component-taking overloads, which call the ViewDataBinding helpers with
 * R.layout.bottom_sheet_checkin_notice and cast the result to this type.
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

public abstract class BottomSheetCheckinNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Stores the three views in the order given. titleText and contentText share a type, so swapping
   * them in a subclass call would compile and put each text in the other's view.
   */
  protected BottomSheetCheckinNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static BottomSheetCheckinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCheckinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes layout
    // params from it.
    return (BottomSheetCheckinNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_checkin_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetCheckinNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_checkin_notice, null, false, component);
  }

  public static BottomSheetCheckinNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCheckinNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from bottom_sheet_checkin_notice.
    return (BottomSheetCheckinNoticeBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_checkin_notice);
  }
}
