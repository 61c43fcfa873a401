/*
 * Declares the views of the image viewpager layout, namely a back button, two text views, a
 * toolbar and a ViewPager2, as final fields of an abstract binding. It also provides static
 * factories for that layout. The inflate overloads build a new tree from
 * R.layout.image_viewpager_activity through inflateInternal. The bind overloads attach to a tree
 * that already exists through ViewDataBinding.bind. The overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;

/**
 * Views of R.layout.image_viewpager_activity, bound by ToolbarViewPagerBinding.
 */
public abstract class ImageViewpagerActivityBinding extends ViewDataBinding {
  /**
   * Each field is filled once by a subclass constructor and never reassigned, since all are final.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ViewPager2 that the pages live in; the type is from androidx.viewpager2.
   */
  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Arguments arrive as views already found in the tree; their order must match the subclass call,
   * as all three TextView and ImageView slots are typed only by position.
   */
  protected ImageViewpagerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView count, TextView title, Toolbar toolbar,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.count = count;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ImageViewpagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageViewpagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the new tree joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewpagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the matching binding, so callers never choose the
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_viewpager_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageViewpagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_viewpager_activity, null, false, component);
  }

  /**
   * The view must be the root of image_viewpager_activity.
   */
  public static ImageViewpagerActivityBinding bind(@NonNull View view) {
    // Default component from DataBindingUtil, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewpagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view holds this layout's binding, or the cast fails.
    return (ImageViewpagerActivityBinding)ViewDataBinding.bind(component, view, R.layout.image_viewpager_activity);
  }
}
