/*
 * Binds the dlg_appoint_verification_code layout, exposing its title, hint and submit TextViews, a
 * close ImageView and a VerificationCodeView. The class only stores these views. Reading the
 * entered code or reacting to submit or close is left to the holder of the binding. The static
 * bind and inflate methods are the only entry points, and all of them end in ViewDataBinding with
 * this layout id.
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
import com.bravitec.app.view.VerificationCodeView;

/**
 * DataBinding 生成的类 - 对应布局文件 dlg_appoint_verification_code.xml。
 */
public abstract class DlgAppointVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * Assigns the five views to their final fields in parameter order. hintText and submitText are
   * adjacent TextView parameters, so swapping them would compile but bind the wrong views.
   */
  protected DlgAppointVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView closeImage, TextView hintText,
      TextView submitText, VerificationCodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.submitText = submitText;
    this.codeView = codeView;
  }

  public static DlgAppointVerificationCodeBinding bind(@NonNull View rootView) {
    // Uses DataBindingUtil's default component; rootView must be the root of this layout's tree.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgAppointVerificationCodeBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    return (DlgAppointVerificationCodeBinding)ViewDataBinding.bind(component, rootView, R.layout.dlg_appoint_verification_code);
  }

  @NonNull
  public static DlgAppointVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgAppointVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgAppointVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DlgAppointVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_verification_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DlgAppointVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return (DlgAppointVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_verification_code, null, false, component);
  }
}
