/*
 * Declares the view references of the activity_energy_details layout, together with the static
 * entry points that create it. The layout holds a tab strip, a pager, a title text, an included
 * title-bar binding and two plain views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When the caller
 * passes no component, DataBindingUtil's default component is filled in. A concrete subclass
 * supplies the views positionally through the protected constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;

public abstract class ActivityEnergyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final XiaMiTabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutTitleViewBinding titleBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow this order, not the field order. The pager comes third, right after the tab
   * strip, so subclasses must pass views in that sequence.
   */
  protected ActivityEnergyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacerView, XiaMiTabLayout tabLayout, ViewPager viewPager, TextView titleTextView,
      LayoutTitleViewBinding titleBinding, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleTextView = titleTextView;
    this.titleBinding = titleBinding;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ActivityEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who supply none still get whatever component
    // DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnergyDetailsBinding>inflateInternal(inflater, R.layout.activity_energy_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnergyDetailsBinding>inflateInternal(inflater, R.layout.activity_energy_details, null, false, component);
  }

  public static ActivityEnergyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnergyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityEnergyDetailsBinding)bind(component, view, R.layout.activity_energy_details);
  }
}
