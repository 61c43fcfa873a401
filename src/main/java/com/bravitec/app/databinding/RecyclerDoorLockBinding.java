/*
 * Gives typed access to the header RelativeLayout, the lock icon, and the door name and status
 * texts of the recycler_door_lock layout. Each static inflate or bind overload ends in a
 * ViewDataBinding call for that layout id, and DataBindingUtil's default component is filled in
 * when none is given.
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

public abstract class RecyclerDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView doorLockIcon;

  @NonNull
  public final TextView doorNameText;

  @NonNull
  public final TextView doorStatusText;

  /**
   * doorNameText and doorStatusText share a type, so passing them in the wrong order would compile
   * and silently swap the two views.
   */
  protected RecyclerDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageView doorLockIcon, TextView doorNameText,
      TextView doorStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.doorLockIcon = doorLockIcon;
    this.doorNameText = doorNameText;
    this.doorStatusText = doorStatusText;
  }

  @NonNull
  public static RecyclerDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller keeps control of
    // when the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.recycler_door_lock, so the fields above must match the
    // views that layout declares.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_door_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_door_lock, null, false, component);
  }

  public static RecyclerDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one, and the layout id selects which
    // binding ViewDataBinding builds.
    return (RecyclerDoorLockBinding)bind(component, view, R.layout.recycler_door_lock);
  }
}
