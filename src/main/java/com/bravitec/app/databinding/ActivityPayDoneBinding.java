/*
 * Exposes the views of the activity_pay_done layout as typed fields: two images, several texts, a
 * button row and the included title bar binding. The public inflate and bind overloads fill in the
 * default component from DataBindingUtil and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_pay_done and cast the result. Fields are set once in the protected constructor
 * and never change.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityPayDoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  /**
   * Stores each located view after super records the binding component, root and local field
   * count; iconImage and secondIconImage share a type, as do the four TextViews, so argument order
   * alone keeps them apart.
   */
  protected ActivityPayDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstActionText, TextView messageText,
      LinearLayout buttonRow, ImageView secondIconImage, TextView secondActionText, TextView titleText,
      ViewCommonTitleBarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstActionText = firstActionText;
    this.messageText = messageText;
    this.buttonRow = buttonRow;
    this.secondIconImage = secondIconImage;
    this.secondActionText = secondActionText;
    this.titleText = titleText;
    this.includedBinding = includedBinding;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view still has to be
   * placed, for example with setContentView.
   */
  @NonNull
  public static ActivityPayDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root means the root view's layout_ attributes are not resolved here.
    return (ActivityPayDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_done, null, false, component);
  }

  /**
   * When attachToRoot is true, root becomes the view's parent at once; callers that add the view
   * themselves must pass false.
   */
  @NonNull
  public static ActivityPayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_done, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree whose root must come from activity_pay_done; nothing is inflated.
   */
  public static ActivityPayDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayDoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_pay_done);
  }
}
