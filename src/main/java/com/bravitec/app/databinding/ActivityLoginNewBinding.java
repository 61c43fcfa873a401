/*
 * Holds typed references to the views of the activity_login_new layout, with the included title
 * bar held as a nested LayoutTitleViewBinding. Its static factories inflate that layout or bind a
 * view already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, so only two methods reach the
 * ViewDataBinding helpers; both name R.layout.activity_login_new and cast the helper's result to
 * this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView captchaText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView loginText;

  /**
   * This is a binding object for the included title layout rather than a view, and TopBarBinding
   * is one concrete form of this type. The title bar's views are reached through this field.
   */
  @NonNull
  public final LayoutTitleViewBinding titleBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView hintText;

  /**
   * Each view argument is stored in the field of the same name. The concrete subclass decides
   * which inflated view goes to each parameter, so its call must keep this order.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout rootLayout, TextView tipView, Button submitButton,
      EditText phoneInput, EditText passwordInput, TextView captchaText, TextView agreementText,
      TextView forgotText, ImageView logoImage, TextView registerText, TextView loginText,
      LayoutTitleViewBinding titleBar, View topDivider, View bottomDivider, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.tipView = tipView;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.captchaText = captchaText;
    this.agreementText = agreementText;
    this.forgotText = forgotText;
    this.logoImage = logoImage;
    this.registerText = registerText;
    this.loginText = loginText;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.hintText = hintText;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (ActivityLoginNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the root element are not applied until the
    // view is added somewhere.
    return (ActivityLoginNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_login_new for the cast to
    // hold.
    return (ActivityLoginNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_new);
  }
}
