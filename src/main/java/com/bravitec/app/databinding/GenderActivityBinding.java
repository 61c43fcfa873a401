/*
 * Keeps typed references to the root ConstraintLayout, a RadioGroup, two RadioButtons and an
 * included title bar of the activity_gender layout. The static inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.activity_gender. Each shorter overload only adds DataBindingUtil's default component
 * before calling a longer one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class GenderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The two options are separate fields and the binding stores no selection state, so which one is
   * checked must be read from the views themselves.
   */
  @NonNull
  public final RadioButton radioOptionOne;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * Nested binding of the included title bar layout; its views are reached through that object,
   * not through this class.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedTitleBar;

  @NonNull
  public final RadioButton radioOptionTwo;

  /**
   * The two RadioButton parameters are separated by genderGroup and includedTitleBar, so callers
   * must pass arguments in exactly this order.
   */
  protected GenderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButton radioOptionOne, RadioGroup genderGroup,
      ViewCommonTitleBarBinding includedTitleBar, RadioButton radioOptionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioOptionOne = radioOptionOne;
    this.genderGroup = genderGroup;
    this.includedTitleBar = includedTitleBar;
    this.radioOptionTwo = radioOptionTwo;
  }

  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument form, and both pass
    // R.layout.activity_gender to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gender, root, attachToRoot, component);
  }

  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gender, null, false, component);
  }

  @Deprecated
  public static GenderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenderActivityBinding)bind(component, view, R.layout.activity_gender);
  }

  public static GenderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
