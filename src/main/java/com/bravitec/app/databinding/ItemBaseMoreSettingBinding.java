/*
 * Exposes the views of the item_base_more_setting layout as typed fields: an icon, an item layout,
 * a switch layout and several texts. The static inflate and bind methods are the only way to get
 * an instance. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.item_base_more_setting and cast the result to this type.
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

public abstract class ItemBaseMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Outer container of the item; a listener set on it covers the whole item area.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Six of the view parameters are TextView, and itemLayout and switchLayout are both
   * ConstraintLayout. The order here differs from the field order, so a swapped argument compiles
   * but leaves a field on the wrong view.
   */
  protected ItemBaseMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView titleText, ImageView iconImage,
      ConstraintLayout switchLayout, TextView labelText, TextView valueText, TextView hintText,
      TextView arrowText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.switchLayout = switchLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.arrowText = arrowText;
    this.badgeText = badgeText;
  }

  /**
   * Produces a detached item view with no parent, so layout_ attributes of its root are not
   * applied.
   */
  @NonNull
  public static ItemBaseMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only because the layout id is item_base_more_setting.
    return (ItemBaseMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_base_more_setting, null, false, component);
  }

  /**
   * For list rows, pass the parent with attachToRoot false: the parent supplies layout parameters,
   * and the list adds the view itself.
   */
  @NonNull
  public static ItemBaseMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBaseMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_base_more_setting, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated item_base_more_setting view, such as one reused in a list, without
   * inflating again.
   */
  public static ItemBaseMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseMoreSettingBinding) ViewDataBinding.bind(component, view, R.layout.item_base_more_setting);
  }
}
