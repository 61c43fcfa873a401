/*
 * Exposes typed references to the views of activity_store_detail: toolbar images, an indicator, a
 * list, a button and a shadowed container. Static factories bind an existing view or inflate the
 * layout. They either use the default binding component or take one explicitly, and they pass
 * R.layout.activity_store_detail to ViewDataBinding. ViewDataBinding creates the concrete
 * subclass, which stores each view once through the protected constructor, and the result is cast
 * back to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that only the factories produce instances. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * This ShadowLayout is com.bravitec.app.view.ShadowLayout. BottomSheetUnLoggedBootBinding uses
   * the com.lihang class of the same simple name, and the two types are not interchangeable.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * A MagicIndicator view from the net.lucode.hackware library, held here like any other child
   * view.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * backImage, shareImage and favoriteImage share the type ImageView, so only the constructor's
   * argument order keeps each field tied to the right view.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar uses the androidx.appcompat Toolbar type, so a caller must use that type, not the
   * framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Ten views are passed in a fixed order. Several share a type, so reordering the parameters
   * would still compile but would store views in the wrong fields.
   */
  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, Button button, TextView textView, MagicIndicator magicIndicator,
      ImageView backImage, ImageView shareImage, ImageView favoriteImage, RecyclerView recyclerView,
      Toolbar toolbar, ConstraintLayout constraintLayout) {
    // Must run first. The superclass stores the component and root and allocates tracking for
    // _localFieldCount observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.button = button;
    this.textView = textView;
    this.magicIndicator = magicIndicator;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's current default component, which can be
   * null.
   */
  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_store_detail for the cast to the returned type to
    // match.
    return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's XML layout parameters
    // unresolved until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for parent-aware inflation. root supplies layout parameters, and the hierarchy
    // becomes its child only if attachToRoot is true.
    return (ActivityStoreDetailBinding)inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached hierarchy, matching the one-argument inflate.
    return (ActivityStoreDetailBinding)inflateInternal(inflater, R.layout.activity_store_detail, null, false, component);
  }
}
