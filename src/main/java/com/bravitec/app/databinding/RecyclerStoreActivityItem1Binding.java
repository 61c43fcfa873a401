/*
 * Holds typed references to the recycler_store_activity_item1 layout: an ImageView icon, two text
 * views and the enclosing ConstraintLayout. Subclasses pass these views through the protected
 * constructor, in that order. The static bind and inflate overloads each end in the base class
 * with this layout id. They use the default component unless the caller supplies one.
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

import com.bravitec.app.R;

/**
 * 商店活动item
 *
 */
public abstract class RecyclerStoreActivityItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout itemLayout;

  protected RecyclerStoreActivityItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView firstText, TextView secondText,
      ConstraintLayout itemLayout) {
    // The base class learns how many observed local fields to track; the icon, texts and layout
    // are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.itemLayout = itemLayout;
  }

  public static RecyclerStoreActivityItem1Binding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreActivityItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from recycler_store_activity_item1 survives this cast.
    return (RecyclerStoreActivityItem1Binding)bind(component, view, R.layout.recycler_store_activity_item1);
  }

  @NonNull
  public static RecyclerStoreActivityItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreActivityItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as parent with attachToRoot false gives the row proper layout parameters
    // without adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreActivityItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerStoreActivityItem1Binding)inflateInternal(inflater, R.layout.recycler_store_activity_item1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreActivityItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes cannot be resolved and the eventual container
    // sizes the view.
    return (RecyclerStoreActivityItem1Binding)inflateInternal(inflater, R.layout.recycler_store_activity_item1, null, false, component);
  }
}
