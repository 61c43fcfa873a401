/*
 * Holds typed references to the recycler_store_room_info_item layout: six text views and one
 * ConstraintLayout. Subclasses hand them over through the protected constructor. The static bind
 * and inflate overloads reach ViewDataBinding.bind or inflateInternal with this layout id. Each
 * uses either a given component or the default one.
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

public abstract class RecyclerStoreRoomInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  protected RecyclerStoreRoomInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, ConstraintLayout infoLayout,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    // The constructor parameters are positional, with infoLayout between secondText and thirdText
    // rather than last. A subclass that passes the views in any other order compiles only if the
    // types still line up, and would then store the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.infoLayout = infoLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  public static RecyclerStoreRoomInfoItemBinding bind(@NonNull View view) {
    // The default component is null unless one has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreRoomInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from recycler_store_room_info_item.
    return (RecyclerStoreRoomInfoItemBinding)bind(component, view, R.layout.recycler_store_room_info_item);
  }

  @NonNull
  public static RecyclerStoreRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent shapes the layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerStoreRoomInfoItemBinding)inflateInternal(inflater, R.layout.recycler_store_room_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return (RecyclerStoreRoomInfoItemBinding)inflateInternal(inflater, R.layout.recycler_store_room_info_item, null, false, component);
  }
}
