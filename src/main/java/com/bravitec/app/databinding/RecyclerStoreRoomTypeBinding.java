/*
 * Holds references to one room-type row: its title, size, area and price labels, three constraint
 * layouts and a nested list. Static factories inflate that layout or bind to an inflated instance.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

/**
 * Abstract holder for eight views. A subclass supplies binding logic.
 */
public abstract class RecyclerStoreRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Stores every view as given. The constructor takes four TextViews and three ConstraintLayouts,
   * so arguments of the same type that are swapped still compile and end up bound to the wrong
   * fields.
   */
  protected RecyclerStoreRoomTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout typeLayout,
      ConstraintLayout priceLayout, TextView sizeText, TextView areaText, TextView priceText,
      RecyclerView roomRecyclerView, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.typeLayout = typeLayout;
    this.priceLayout = priceLayout;
    this.sizeText = sizeText;
    this.areaText = areaText;
    this.priceText = priceText;
    this.roomRecyclerView = roomRecyclerView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Uses the default component and returns a root with no parent.
   */
  @NonNull
  public static RecyclerStoreRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null. Otherwise it may be null.
   */
  @NonNull
  public static RecyclerStoreRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the room-type layout and returns its binding cast to this type.
    return ViewDataBinding.<RecyclerStoreRoomTypeBinding>inflateInternal(inflater, R.layout.recycler_store_room_type, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return ViewDataBinding.<RecyclerStoreRoomTypeBinding>inflateInternal(inflater, R.layout.recycler_store_room_type, null, false, bindingComponent);
  }

  /**
   * view must be the root of the room-type layout, since the lookup uses that layout id.
   */
  public static RecyclerStoreRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreRoomTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a binding made from this room-type layout.
    return (RecyclerStoreRoomTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_store_room_type);
  }
}
