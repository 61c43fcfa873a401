/*
 * Exposes the cover image, title, message and two action texts of the dlg_face_collect layout as
 * final fields. The binding is created either by inflating R.layout.dlg_face_collect or by binding
 * a view already inflated from it. All six factory methods funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with DataBindingUtil's default
 * component used wherever none is passed.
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

public abstract class DlgFaceCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Both action fields are TextViews, not Buttons, and nothing here sets click listeners, so the
   * owner of the binding has to attach them.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Arguments are matched by position and four of them share the TextView type, so swapping two
   * still compiles but points fields at the wrong views.
   */
  protected DlgFaceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView messageText, TextView cancelButton,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DlgFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, which lets this method return
    // DlgFaceCollectBinding without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_face_collect, root, attachToRoot, component);
  }

  @NonNull
  public static DlgFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_face_collect, null, false, component);
  }

  @Deprecated
  public static DlgFaceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgFaceCollectBinding)bind(component, view, R.layout.dlg_face_collect);
  }

  public static DlgFaceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
