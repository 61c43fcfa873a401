/*
 * Wraps the recycler_home_item_slogan_new layout and exposes its title text, icon and slogan text
 * as final fields. Every inflate and bind overload resolves to that single layout id through
 * ViewDataBinding, with the default component supplied when none is passed.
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

public abstract class RecyclerHomeItemSloganBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView sloganTitleText;

  @NonNull
  public final ImageView sloganIcon;

  @NonNull
  public final TextView sloganText;

  /**
   * sloganTitleText and sloganText are both TextViews, so their position in this argument list is
   * the only thing that tells them apart.
   */
  protected RecyclerHomeItemSloganBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sloganTitleText, ImageView sloganIcon, TextView sloganText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sloganTitleText = sloganTitleText;
    this.sloganIcon = sloganIcon;
    this.sloganText = sloganText;
  }

  @NonNull
  public static RecyclerHomeItemSloganBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, so inflation with no parent still picks up the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerHomeItemSloganBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeItemSloganBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id does not follow the class name, so renaming it means changing this call, the
    // one below and the one in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_slogan_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeItemSloganBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_item_slogan_new, null, false, component);
  }

  public static RecyclerHomeItemSloganBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHomeItemSloganBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one.
    return (RecyclerHomeItemSloganBinding2)bind(component, view, R.layout.recycler_home_item_slogan_new);
  }
}
