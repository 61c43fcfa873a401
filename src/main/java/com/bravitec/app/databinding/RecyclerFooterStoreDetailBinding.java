/*
 * Exposes the title TextView and FrameLayout container of the recycler_footer_store_detail layout,
 * and offers static inflate and bind entry points. The public overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerFooterStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * footerContainer is a FrameLayout, so any child views added to it are stacked over one another.
   */
  @NonNull
  public final FrameLayout footerContainer;

  /**
   * A subclass passes the views it located. Both fields are final and set only here.
   */
  protected RecyclerFooterStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.footerContainer = footerContainer;
  }

  @NonNull
  public static RecyclerFooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerFooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer_store_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer_store_detail, null, false, component);
  }

  public static RecyclerFooterStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFooterStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view was inflated from a different layout than
    // recycler_footer_store_detail.
    return (RecyclerFooterStoreDetailBinding)ViewDataBinding.bind(component, view, R.layout.recycler_footer_store_detail);
  }
}
