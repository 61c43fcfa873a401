/*
 * Holds the views of the activity_history_lease layout as final fields, so they cannot be
 * reassigned after the constructor: an ImageView, a ConstraintLayout, a RecyclerView, a TextView
 * and an included title bar binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a root already
 * inflated from it. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class ActivityHistoryLeaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * A binding object for the included title bar layout rather than a single view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  protected ActivityHistoryLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      TextView textView, ViewCommonTitleBarBinding includedBinding) {
    // Must precede the field assignments, as Java requires the super call first; it passes the
    // root view and the local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ActivityHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_lease, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the returned root is detached, and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_lease, null, false, component);
  }

  public static ActivityHistoryLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this view and layout id to
    // ActivityHistoryLeaseBinding.
    return (ActivityHistoryLeaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_history_lease);
  }
}
