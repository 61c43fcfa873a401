/*
 * Collects the views of the fragment_lock_pwd_modify layout into one object: a submit button, hint
 * text, password input, close icon and root ConstraintLayout. It also holds two nested bindings of
 * different types for included layouts. Instances come only from the static inflate and bind
 * methods, and each resolves to ViewDataBinding with the fragment_lock_pwd_modify layout id. The
 * component-free versions insert DataBindingUtil's default component first.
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

public abstract class FragmentLockPwdModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  /**
   * Nested binding for an included layout; its views are reached through this object's fields, not
   * through the fields listed here.
   */
  @NonNull
  public final DoorLockModifyFinishBinding firstField;

  /**
   * Also a nested binding, but of a different type from firstField, so the two included layouts
   * are not interchangeable.
   */
  @NonNull
  public final DoorLockNotOpenedBinding secondField;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView closeIcon;

  protected FragmentLockPwdModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextView hintText,
      DoorLockModifyFinishBinding firstField, DoorLockNotOpenedBinding secondField,
      ConstraintLayout root, EditText passwordInput, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.firstField = firstField;
    this.secondField = secondField;
    this.root = root;
    this.passwordInput = passwordInput;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static FragmentLockPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lock_pwd_modify, null, false, component);
  }

  @NonNull
  public static FragmentLockPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the returned root still needs
    // to be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lock_pwd_modify, root, attachToRoot, component);
  }

  public static FragmentLockPwdModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockPwdModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_lock_pwd_modify; the layout id steers
    // ViewDataBinding.bind, and the cast assumes that match.
    return (FragmentLockPwdModifyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lock_pwd_modify);
  }
}
