/*
 * Exposes the views of layout_title_view as eleven public final fields: left, center and right
 * containers, a back icon, title and subtitle texts, right-side text and icon, a left and a bottom
 * divider, and the root ConstraintLayout. Inflation and binding both resolve to
 * R.layout.layout_title_view through ViewDataBinding. The overloads that lack a component pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class LayoutTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * Argument order must match the caller's order. The three containers all share LinearLayout, and
   * titleText, rightText and subtitleText all share TextView, so a swap here would compile but
   * wire the wrong view to a field.
   */
  protected LayoutTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, View leftDivider, LinearLayout centerContainer,
      ConstraintLayout rootLayout, View bottomDivider, TextView titleText,
      LinearLayout rightContainer, ImageView backIcon, TextView rightText, ImageView rightIcon,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftDivider = leftDivider;
    this.centerContainer = centerContainer;
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.backIcon = backIcon;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with a null parent, so the title
    // view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path reaches inflateInternal with the same layout id, so a layout rename must
    // be applied here, below, and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_view, null, false, component);
  }

  public static LayoutTitleViewBinding bind(@NonNull View view) {
    // Use this when the title view already exists, for example through an include, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for the given view.
    return (LayoutTitleViewBinding)bind(component, view, R.layout.layout_title_view);
  }
}
