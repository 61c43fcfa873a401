/*
 * Exposes the views of the activity_send_mail layout as typed fields. These are a text input with
 * label and submit texts, a scroll view, a container, a constraint layout, and two included-layout
 * bindings named toolbar and footerBar. The inflate overloads build the hierarchy and bind adopts
 * an existing one, and all of them hand this layout's id to the data binding runtime.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivitySendMailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText inputText;

  /**
   * toolbar and footerBar are bindings of included layouts of two different types, and their inner
   * views are reached through them.
   */
  @NonNull
  public final IncludeEmailSendSuccessBinding toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ViewCommonTitleBarBinding footerBar;

  protected ActivitySendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelText, NestedScrollView scrollView, EditText inputText,
      IncludeEmailSendSuccessBinding toolbar, ConstraintLayout rootLayout, TextView submitText,
      ViewCommonTitleBarBinding footerBar) {
    // Java requires the super call first; the base class keeps the component and the root that
    // getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
    this.scrollView = scrollView;
    this.inputText = inputText;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.submitText = submitText;
    this.footerBar = footerBar;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation: with no parent, the root element's layout attributes from the
    // XML are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mail, null, false, component);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mail, root, attachToRoot, component);
  }

  public static ActivitySendMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the caller's component, while the non-deprecated bind passes DataBindingUtil's default
    // one instead.
    return (ActivitySendMailBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_mail);
  }
}
