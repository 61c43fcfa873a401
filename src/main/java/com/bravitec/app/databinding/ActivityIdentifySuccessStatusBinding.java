/*
 * Declares the view references of the activity_identify_success_status layout, together with the
 * static entry points that create it. The layout holds four text views, an image and an included
 * title-bar binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. When the caller passes none, DataBindingUtil's
 * default component is substituted. A concrete subclass fills the fields through the protected
 * constructor.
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

public abstract class ActivityIdentifySuccessStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ViewCommonTitleBarBinding headerBinding;

  /**
   * Views are assigned in declaration order. The last argument is an included binding rather than
   * a View, so its own views are reached through it.
   */
  protected ActivityIdentifySuccessStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, TextView dateView, TextView statusView,
      ImageView iconView, TextView remarkView, ViewCommonTitleBarBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.remarkView = remarkView;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public static ActivityIdentifySuccessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, substituting DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifySuccessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityIdentifySuccessStatusBinding>inflateInternal(inflater, R.layout.activity_identify_success_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifySuccessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifySuccessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifySuccessStatusBinding>inflateInternal(inflater, R.layout.activity_identify_success_status, null, false, component);
  }

  public static ActivityIdentifySuccessStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifySuccessStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityIdentifySuccessStatusBinding)bind(component, view, R.layout.activity_identify_success_status);
  }
}
