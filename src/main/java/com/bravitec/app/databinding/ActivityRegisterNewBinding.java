/*
 * Holds typed references to the views of the activity_register_new layout, among them a
 * ClearEditText for the code input and a nested ViewCommonTitleBarBinding for the included title
 * bar. Its static factories inflate that layout or bind an existing view to it. Default-component
 * overloads forward to the component-taking ones, which call the ViewDataBinding helpers with
 * R.layout.activity_register_new and cast the result.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.mvp.widget.view.ClearEditText;

public abstract class ActivityRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView eyeImage;

  /**
   * The field is declared with the custom ClearEditText type, so callers can reach that class's
   * own members without a cast.
   */
  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView agreementText;

  /**
   * This is a binding for an included layout, not a view; the title bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  @NonNull
  public final View divider;

  /**
   * Fields are filled in parameter order. A subclass that swaps two same-typed arguments, such as
   * the two EditText ones, would wire the wrong views and still compile.
   */
  protected ActivityRegisterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText phoneInput, EditText passwordInput, ImageView eyeImage,
      ClearEditText codeInput, TextView sendCodeText, RelativeLayout rootLayout,
      TextView agreementText, ViewCommonTitleBarBinding titleBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.eyeImage = eyeImage;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.rootLayout = rootLayout;
    this.agreementText = agreementText;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that takes a parent; attachToRoot decides whether the new
    // hierarchy is added to root.
    return (ActivityRegisterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRegisterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_new, null, false, component);
  }

  public static ActivityRegisterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy whose root came from activity_register_new.
    return (ActivityRegisterNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_register_new);
  }
}
