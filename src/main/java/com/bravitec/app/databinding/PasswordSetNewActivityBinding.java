/*
 * Declares the typed views of the password_set_new_activity layout: a password EditText with a
 * show-status image, a commit Button, four TextViews, a plain View and the included title bar
 * binding. A subclass passes the views to the protected constructor. The constructor hands the
 * component, root and observable count to ViewDataBinding, then stores each view in a final field.
 * The static inflate overloads chain down to ViewDataBinding.inflateInternal with
 * R.layout.password_set_new_activity, and bind resolves an existing root view against the same
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.password_set_new_activity, bound by PasswordFormBinding.
 */
public abstract class PasswordSetNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button commit;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView nextSay;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView showStatus;

  @NonNull
  public final TextView text1;

  /**
   * The binding of an included layout, so its views are reached through it rather than directly.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBarBinding;

  @NonNull
  public final View view1;

  /**
   * Nine views follow _localFieldCount in this fixed order. hint1, hint2, nextSay and text1 all
   * share the TextView type, so swapping them still compiles but mixes up the fields.
   */
  protected PasswordSetNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commit, TextView hint1, TextView hint2, TextView nextSay,
      EditText password, ImageView showStatus, TextView text1,
      ViewCommonTitleBarBinding titleBarBinding, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.nextSay = nextSay;
    this.password = password;
    this.showStatus = showStatus;
    this.text1 = text1;
    this.titleBarBinding = titleBarBinding;
    this.view1 = view1;
  }

  @NonNull
  public static PasswordSetNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordSetNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordSetNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_set_new_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordSetNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_set_new_activity, null, false, component);
  }

  /**
   * The view must be the root of password_set_new_activity.
   */
  public static PasswordSetNewActivityBinding bind(@NonNull View view) {
    // Supplies the default component; the deprecated overload does the lookup against the layout
    // and the cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordSetNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasswordSetNewActivityBinding)ViewDataBinding.bind(component, view, R.layout.password_set_new_activity);
  }
}
