/*
 * Exposes five text views of dlg_privacy_policy as fields. Instances are created by binding an
 * existing root view or by inflating the layout, and each path passes R.layout.dlg_privacy_policy
 * and a binding component to ViewDataBinding before casting the result to this type.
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

import com.bravitec.app.R;

/**
 * Abstract: the concrete subclass produced by the factories supplies the five views through the
 * constructor.
 */
public abstract class DlgPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * All five view parameters are TextView, so the first to fifth fields are matched only by
   * argument order; a reordered call would compile and store the wrong views.
   */
  protected DlgPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView) {
    // The superclass keeps the component and root view and sizes its observer tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  public static DlgPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only the root of dlg_privacy_policy produces an object of this type.
    return (DlgPrivacyPolicyBinding)bind(component, view, R.layout.dlg_privacy_policy);
  }

  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and the hierarchy is added to it only when
    // attachToRoot is true.
    return (DlgPrivacyPolicyBinding)inflateInternal(inflater, R.layout.dlg_privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached hierarchy, which the caller must add to a window or container.
    return (DlgPrivacyPolicyBinding)inflateInternal(inflater, R.layout.dlg_privacy_policy, null, false, component);
  }
}
