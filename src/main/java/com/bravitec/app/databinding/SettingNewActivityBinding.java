/*
 * Holds final references to the views of setting_new_activity, including the included title bar's
 * own ViewCommonTitleBarBinding, and offers static inflate and bind factories for that layout.
 * Overloads without a component fill in DataBindingUtil's default component and forward to ones
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass
 * sets every field once through the protected constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Views of R.layout.setting_new_activity, bound by SettingBinding.
 */
public abstract class SettingNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RecyclerView recycleSetting;

  @NonNull
  public final TextView titleSecond;

  /**
   * Holds a child binding rather than a view, and its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBarBinding;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected SettingNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, RecyclerView recycleSetting, TextView titleSecond,
      ViewCommonTitleBarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.recycleSetting = recycleSetting;
    this.titleSecond = titleSecond;
    this.titleBarBinding = titleBarBinding;
  }

  @NonNull
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_new_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_new_activity, null, false, component);
  }

  /**
   * The view must be the root of setting_new_activity.
   */
  public static SettingNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind returns for the view, and the
    // cast narrows it to this type.
    return (SettingNewActivityBinding)ViewDataBinding.bind(component, view, R.layout.setting_new_activity);
  }
}
