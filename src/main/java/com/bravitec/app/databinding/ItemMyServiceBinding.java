/*
 * Ties the views of the item_my_service layout to one binding object: an icon, title and subtitle
 * text, a RelativeLayout and the root ConstraintLayout. Callers obtain it from inflate, which
 * builds the views from the layout, or from bind, which wraps a view already inflated from it.
 * Both routes insert the default component when none is given and end in ViewDataBinding with the
 * item_my_service id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemMyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Kept protected in an abstract class so that construction goes through inflate or bind; the
   * superclass receives the component, root view and local field count.
   */
  protected ItemMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout root, TextView titleText, TextView subtitleText,
      RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the inflated tree is returned detached and must be
    // attached by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_service, null, false, component);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_service, root, attachToRoot, component);
  }

  public static ItemMyServiceBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyServiceBinding) ViewDataBinding.bind(component, view, R.layout.item_my_service);
  }
}
