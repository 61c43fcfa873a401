/*
 * Gives typed access to the icon, title, divider and content views of the
 * recycler_help_center_item layout, and offers static factories that either inflate the layout or
 * bind a view already built from it. The divider is typed as a plain View, so only generic View
 * methods apply to it. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overloads that take one.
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

public abstract class RecyclerHelpCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView content;

  /**
   * A subclass passes in the four views it has found; since the fields are final, they cannot be
   * swapped after construction.
   */
  protected RecyclerHelpCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, View divider, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.content = content;
  }

  @NonNull
  public static RecyclerHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<RecyclerHelpCenterItemBinding>inflateInternal(inflater, R.layout.recycler_help_center_item, null, false, component);
  }

  @NonNull
  public static RecyclerHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params shape the new view; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<RecyclerHelpCenterItemBinding>inflateInternal(inflater, R.layout.recycler_help_center_item, root, attachToRoot, component);
  }

  public static RecyclerHelpCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHelpCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the recycler_help_center_item id and casts it, so the view must be
    // that layout's root.
    return (RecyclerHelpCenterItemBinding)bind(component, view, R.layout.recycler_help_center_item);
  }
}
