/*
 * Binds R.layout.common_poster_share to three final fields: a RelativeLayout header, an ImageView
 * and a NestedScrollView. It offers static inflate and bind factories that route through
 * ViewDataBinding and cast to this type. The component-free overloads use DataBindingUtil's
 * default component and are the ones not marked deprecated.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class CommonPosterShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * This class loads no bitmap or drawable into this image view.
   */
  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Arguments are assigned in the order they are declared; the three distinct types make a
   * misordering a compile error here.
   */
  protected CommonPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageView posterImage, NestedScrollView contentScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.posterImage = posterImage;
    this.contentScroll = contentScroll;
  }

  @NonNull
  public static CommonPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree joins root; otherwise root, if given,
    // only shapes layout parameters.
    return (CommonPosterShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_poster_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and unparented.
    return (CommonPosterShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_poster_share, null, false, component);
  }

  public static CommonPosterShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPosterShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_poster_share tree; nothing is inflated.
    return (CommonPosterShareBinding) ViewDataBinding.bind(component, view, R.layout.common_poster_share);
  }
}
