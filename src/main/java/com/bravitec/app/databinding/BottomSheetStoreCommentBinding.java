/*
 * Gives typed access to the close icon, the LoadMoreRecyclerView and the title of the
 * bottom_sheet_store_comment layout. Inflating goes through ViewDataBinding.inflateInternal and
 * wrapping an existing view through ViewDataBinding.bind, both keyed by
 * R.layout.bottom_sheet_store_comment. The shorter overloads fill in the default component from
 * DataBindingUtil and then call the longer ones.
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
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class BottomSheetStoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as the app's LoadMoreRecyclerView rather than a plain RecyclerView, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final LoadMoreRecyclerView commentList;

  @NonNull
  public final TextView titleView;

  protected BottomSheetStoreCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, LoadMoreRecyclerView commentList,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.commentList = commentList;
    this.titleView = titleView;
  }

  @NonNull
  public static BottomSheetStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: it ends at inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_store_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets root supply layout params for the inflated view; only the component is defaulted before
    // the four-argument form runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_store_comment, null, false, component);
  }

  @Deprecated
  public static BottomSheetStoreCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetStoreCommentBinding)bind(component, view, R.layout.bottom_sheet_store_comment);
  }

  /**
   * For a view already inflated from bottom_sheet_store_comment; the default component is filled
   * in before the deprecated two-argument form runs.
   */
  public static BottomSheetStoreCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
