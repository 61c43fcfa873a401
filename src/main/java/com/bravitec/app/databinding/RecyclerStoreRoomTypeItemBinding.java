/*
 * Holds typed references to the seventeen views of the recycler_store_room_type_item layout,
 * including a nested RecyclerView and a FlexboxLayout of tags, and supplies static ways to obtain
 * an instance. Bind overloads wrap a view that is already inflated, and inflate overloads build
 * the layout and its binding together. Each overload without a component inserts DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload calls ViewDataBinding
 * with the layout id and casts the result.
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

import com.google.android.flexbox.FlexboxLayout;

public abstract class RecyclerStoreRoomTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView amountText;

  /**
   * The constructor parameters are positional and the subclass passes views in this exact order,
   * so reordering them would put views into the wrong fields. Several parameters share a type,
   * such as TextView and ConstraintLayout, so the compiler would not catch a swap.
   */
  protected RecyclerStoreRoomTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout headerLayout, TextView subtitleText, ImageView iconImage,
      ConstraintLayout infoLayout, FlexboxLayout tagsLayout, View divider,
      ConstraintLayout actionLayout, TextView labelText, TextView valueText,
      ConstraintLayout footerLayout, RecyclerView roomList, TextView nameText, TextView descText,
      ConstraintLayout bottomLayout, ImageView arrowImage, TextView amountText) {
    // _localFieldCount is the number of observed fields in the subclass, and the base class uses
    // it to size its tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.tagsLayout = tagsLayout;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerLayout = footerLayout;
    // roomList is a nested RecyclerView, so this row hosts its own inner list, which needs its own
    // adapter.
    this.roomList = roomList;
    this.nameText = nameText;
    this.descText = descText;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.amountText = amountText;
  }

  public static RecyclerStoreRoomTypeItemBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreRoomTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_store_room_type_item, because the
    // library picks the binding by layout id.
    return (RecyclerStoreRoomTypeItemBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.recycler_store_room_type_item);
  }

  @NonNull
  public static RecyclerStoreRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates without a parent, so the root carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only and the caller adds the view.
    // With true, the view is attached during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerStoreRoomTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_store_room_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (RecyclerStoreRoomTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_store_room_type_item, null, false, component);
  }
}
