/*
 * Declares the typed views of the message layout, plus static factories that inflate or bind that
 * layout. The views are a notice text, a RecyclerView and the binding of its included title bar.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.message. Subclasses supply the views through the protected
 * constructor.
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
 * Views of R.layout.message, bound by MessageBindingImpl.
 */
public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView myNotice;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ViewCommonTitleBarBinding titleBarBinding;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myNotice, RecyclerView recycleview, ViewCommonTitleBarBinding titleBarBinding) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.myNotice = myNotice;
    this.recycleview = recycleview;
    this.titleBarBinding = titleBarBinding;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message, null, false, component);
  }

  /**
   * The view must be the root of message.
   */
  public static MessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is not a MessageBinding.
    return (MessageBinding)ViewDataBinding.bind(component, view, R.layout.message);
  }
}
