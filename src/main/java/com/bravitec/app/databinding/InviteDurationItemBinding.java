/*
 * Holds typed references to the duration text and its ConstraintLayout container from the
 * item_invite_duration layout. Every static inflate and bind entry point ends in a ViewDataBinding
 * call for that one layout id, and the overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class InviteDurationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout durationLayout;

  /**
   * Subclasses pass in views that are already located. The final fields are set once here and
   * never reassigned, so callers can keep them for the binding's whole lifetime.
   */
  protected InviteDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, ConstraintLayout durationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.durationLayout = durationLayout;
  }

  @NonNull
  public static InviteDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_duration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InviteDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view's layout_ attributes with no
    // parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_duration, null, false, component);
  }

  public static InviteDurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteDurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one, and the layout id tells
    // ViewDataBinding which binding to build.
    return (InviteDurationItemBinding)bind(component, view, R.layout.item_invite_duration);
  }
}
