/*
 * Gives typed access to the single LinearLayout of the include_email_send_success layout, whether
 * the layout is inflated here or already present and bound through bind. All paths pass the layout
 * id to ViewDataBinding, and the overloads lacking a component fill in the default one first.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeEmailSendSuccessBinding extends ViewDataBinding {
  /**
   * The only view held by this binding; anything inside it is reached through this container, not
   * through separate fields.
   */
  @NonNull
  public final LinearLayout container;

  protected IncludeEmailSendSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static IncludeEmailSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmailSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout attributes on the XML root that
    // need a parent are not applied. Use the ViewGroup overload when they matter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_email_send_success, null, false, component);
  }

  @NonNull
  public static IncludeEmailSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmailSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_email_send_success, root, attachToRoot, component);
  }

  public static IncludeEmailSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmailSendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeEmailSendSuccessBinding) ViewDataBinding.bind(component, view, R.layout.include_email_send_success);
  }
}
