/*
 * Holds the seven views of the recycler_item_setting layout: icon and arrow images, title, value
 * and subtitle text, a plain View named divider, and the RelativeLayout root. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view inflated from it. Overloads
 * lacking a component insert DataBindingUtil's default one, and all paths end in ViewDataBinding
 * with the recycler_item_setting id.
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

public abstract class RecyclerItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments after the first three map one-to-one onto the fields in declaration order. Swapping
   * two of the same type, such as the title and value TextViews, would compile but bind the wrong
   * views.
   */
  protected RecyclerItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, View divider, ImageView arrow, RelativeLayout root,
      TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.arrow = arrow;
    this.root = root;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RecyclerItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_setting, null, false, component);
  }

  @NonNull
  public static RecyclerItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal along with the
    // recycler_item_setting id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_setting, root, attachToRoot, component);
  }

  public static RecyclerItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemSettingBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_setting);
  }
}
