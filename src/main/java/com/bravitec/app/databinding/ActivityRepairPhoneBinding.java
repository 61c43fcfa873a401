/*
 * Holds typed references to the views of activity_repair_phone, including a nested title-bar
 * binding, and creates them through static bind and inflate factories. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_repair_phone, and the returned
 * object is cast to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.mvp.widget.view.ClearEditText;

/**
 * Abstract, so instances come only from the factories, which hand the concrete subclass the views
 * through the protected constructor.
 */
public abstract class ActivityRepairPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * This field is typed as the app's ClearEditText, separate from the plain editText above, so
   * code that needs ClearEditText behaviour must use this field.
   */
  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding for the included title layout; its child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleBar;

  @NonNull
  public final View divider;

  protected ActivityRepairPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, Button button, EditText editText, ClearEditText clearEditText,
      TextView textView, LayoutTitleViewBinding titleBar, View divider) {
    // Java requires this super call before the fields are set. The superclass records the
    // component, the root view and the count of observed variables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.button = button;
    this.editText = editText;
    this.clearEditText = clearEditText;
    this.textView = textView;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  /**
   * Binds an existing view using the component held by DataBindingUtil, which may be null if none
   * was set.
   */
  public static ActivityRepairPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of activity_repair_phone, or the object returned will
    // not match this type.
    return (ActivityRepairPhoneBinding)bind(component, view, R.layout.activity_repair_phone);
  }

  @NonNull
  public static ActivityRepairPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single inflation path for the overloads that take a parent: the layout is inflated against
    // root, attached only when attachToRoot is true, and then bound.
    return (ActivityRepairPhoneBinding)inflateInternal(inflater, R.layout.activity_repair_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the same result the one-argument inflate reaches
    // with the default component.
    return (ActivityRepairPhoneBinding)inflateInternal(inflater, R.layout.activity_repair_phone, null, false, component);
  }
}
