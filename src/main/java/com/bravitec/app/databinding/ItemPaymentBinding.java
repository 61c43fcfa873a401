/*
 * Holds typed references to the views of item_payment: the app's CheckView, two text views, a
 * divider, an image and a container. Static factories bind an existing root or inflate the layout,
 * passing R.layout.item_payment and a binding component to ViewDataBinding, and cast the result to
 * this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

/**
 * Abstract: the concrete subclass built by the factories sets the six final fields once through
 * the constructor.
 */
public abstract class ItemPaymentBinding extends ViewDataBinding {
  /**
   * This field is typed as the app's CheckView, not a framework widget, so callers need that class
   * to work with the view.
   */
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView secondTextView;

  /**
   * textView and secondTextView are both TextView, so only their argument positions keep the two
   * fields from swapping views.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView checkView, TextView textView, View divider, ImageView imageView,
      RelativeLayout relativeLayout, TextView secondTextView) {
    // Java requires the superclass call first. It stores the component and root and sizes observer
    // tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.textView = textView;
    this.divider = divider;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.secondTextView = secondTextView;
  }

  /**
   * Binds an existing view using DataBindingUtil's default component, which is null unless one was
   * set.
   */
  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_payment for the result to be this binding.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's XML layout parameters
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout parameters, and the views become its child only if
    // attachToRoot is true.
    return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, as the one-argument inflate does with the default component.
    return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }
}
