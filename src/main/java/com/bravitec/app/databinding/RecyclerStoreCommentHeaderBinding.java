/*
 * Holds the views of the recycler_store_comment_header layout: count, score and label texts, a
 * summary LinearLayout, a divider and an ArcProgressView. Inflation and binding both go through
 * ViewDataBinding with that layout id, and the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ArcProgressView;

public abstract class RecyclerStoreCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView commentScoreText;

  @NonNull
  public final LinearLayout commentSummaryLayout;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final TextView commentLabelText;

  /**
   * Typed as the app's own ArcProgressView, so the matching view in the layout must be of that
   * class for this field to hold it.
   */
  @NonNull
  public final ArcProgressView commentProgressView;

  /**
   * Three TextView parameters sit in this list, so callers must keep count, score and label in
   * exactly this order or the fields point at the wrong views.
   */
  protected RecyclerStoreCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCountText, TextView commentScoreText,
      LinearLayout commentSummaryLayout, View commentDivider, TextView commentLabelText,
      ArcProgressView commentProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.commentScoreText = commentScoreText;
    this.commentSummaryLayout = commentSummaryLayout;
    this.commentDivider = commentDivider;
    this.commentLabelText = commentLabelText;
    this.commentProgressView = commentProgressView;
  }

  @NonNull
  public static RecyclerStoreCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload below, and the returned header is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, which suits headers added to a
    // list by its own container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerStoreCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both inflateInternal calls and in bind, so all three must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerStoreCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment_header, null, false, component);
  }

  public static RecyclerStoreCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing header view instead of inflating a new one.
    return (RecyclerStoreCommentHeaderBinding)bind(component, view, R.layout.recycler_store_comment_header);
  }
}
