/*
 * Holds the bed name text and its ConstraintLayout container from the recycler_item_room_bed
 * layout. The static inflate and bind overloads all funnel into ViewDataBinding with that layout
 * id, and DataBindingUtil's default component is used where none is passed.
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

import com.bravitec.app.R;

public abstract class RecyclerItemRoomBedBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedNameText;

  @NonNull
  public final ConstraintLayout bedLayout;

  /**
   * The two views are stored once in final fields, so callers can cache them for as long as they
   * hold the binding.
   */
  protected RecyclerItemRoomBedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bedNameText, ConstraintLayout bedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedNameText = bedNameText;
    this.bedLayout = bedLayout;
  }

  @NonNull
  public static RecyclerItemRoomBedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemRoomBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the RecyclerView as root with attachToRoot false gives the item correct layout
    // params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRoomBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here or in the one below, so recycler_item_room_bed is the only
    // layout this class can produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_room_bed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRoomBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_room_bed, null, false, component);
  }

  public static RecyclerItemRoomBedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemRoomBedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an existing view.
    return (RecyclerItemRoomBedBinding)bind(component, view, R.layout.recycler_item_room_bed);
  }
}
