/*
 * Holds typed references to the views of the activity_sign_in layout: the phone and code inputs,
 * their dividers and error text, a submit button, an agreement check view and the included title
 * bar binding. Each object comes from an inflate or bind method. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_sign_in and cast
 * the result to this abstract type, whose protected constructor fills every field once.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckView agreementCheckView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final RelativeLayout codeLayout;

  /**
   * Plain View rather than a widget type, so only View methods such as visibility or background
   * changes apply without a cast.
   */
  @NonNull
  public final View codeDivider;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View phoneDivider;

  /**
   * Typed as EditText, so its text is read and watched directly through this field; codeEdit below
   * is used the same way.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ImageView passwordToggleImage;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the included title bar, whose own views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  /**
   * The argument order differs from the field order. phoneDivider and codeDivider are both View,
   * and phoneEdit and codeEdit are both EditText, so two swapped arguments still compile and leave
   * a field pointing at the other view. super must run before the fields are assigned, as Java
   * requires.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView hintText, ImageView logoImage,
      Button submitButton, ImageView passwordToggleImage, CheckView agreementCheckView,
      TextView agreementText, ConstraintLayout phoneLayout, RelativeLayout codeLayout,
      ConstraintLayout formLayout, View phoneDivider, View codeDivider, TextView phoneErrorText,
      EditText phoneEdit, EditText codeEdit, TextView sendCodeText,
      ViewCommonTitleBarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.passwordToggleImage = passwordToggleImage;
    this.agreementCheckView = agreementCheckView;
    this.agreementText = agreementText;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.formLayout = formLayout;
    this.phoneDivider = phoneDivider;
    this.codeDivider = codeDivider;
    this.phoneErrorText = phoneErrorText;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeText = sendCodeText;
    this.includedBinding = includedBinding;
  }

  /**
   * Produces a detached binding: root null and attachToRoot false via the default-component
   * overload.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only because the layout id here is activity_sign_in, the layout this class
    // covers.
    return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * Use this form when a parent should supply layout parameters; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_sign_in; it creates no new views.
   */
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding to build from the layout id passed here.
    return (ActivitySignInBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_in);
  }
}
