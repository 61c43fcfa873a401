/*
 * Exposes the views of the item_identify layout: three TextViews, two ImageViews, a ProgressBar
 * and two container layouts. Callers obtain an instance through inflate or bind. Every overload
 * resolves to ViewDataBinding with the item_identify layout id and either the supplied or the
 * default binding component. The result is the layout-specific subclass, cast to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * layoutRoot is a field of its own. The view returned by getRoot is the _root handed to the
   * superclass constructor, not necessarily this one.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Parameter order is the contract with the caller and does not follow field order. Three
   * TextViews and two ImageViews sit side by side, so an ordering slip compiles silently and binds
   * the wrong view.
   */
  protected ItemIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird, ImageView imageFirst,
      ImageView imageSecond, RelativeLayout container, ProgressBar progressBar,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.container = container;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.progressBar = progressBar;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ItemIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflateInternal receives a null root and attachToRoot false. The
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the view that parent's layout params without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemIdentifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts whatever ViewDataBinding returns for item_identify, which is only this type when
    // view was inflated from that layout.
    return (ItemIdentifyBinding)ViewDataBinding.bind(component, view, R.layout.item_identify);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_identify, null, false, component);
  }
}
