/*
 * Holds final references to the seven views of R.layout.status and offers static factories to
 * inflate or bind that layout. Overloads without a component use DataBindingUtil's default
 * component and forward to the ones that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.status. The protected constructor, called by a subclass, sets
 * every field exactly once.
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

/**
 * Views of R.layout.status: the payment state of a bill row, with its tip, amounts and note.
 */
public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding, then stores
   * each view under the field of the same name.
   */
  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipIcon, TextView tipText, ImageView nameText, TextView amountText,
      TextView valueText, TextView noteText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipIcon = tipIcon;
    this.tipText = tipText;
    this.nameText = nameText;
    this.amountText = amountText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, supplying the default one from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses the given parent only for layout parameters unless attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.status, null, false, component);
  }

  /**
   * The view must be the root of status.
   */
  public static StatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to return for the view, and the
    // cast narrows it to this type.
    return (StatusBinding)ViewDataBinding.bind(component, view, R.layout.status);
  }
}
