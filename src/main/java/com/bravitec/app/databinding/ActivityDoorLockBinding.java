/*
 * Exposes the views of activity_door_lock as final, non-null fields, set once by the protected
 * constructor that a subclass calls. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;
import com.bravitec.app.view.contractChange.ContractChangeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of R.layout.activity_door_lock, bound by ContractChangeActivityBindingImpl.
 */
public abstract class ActivityDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final ContractChangeView contractChangeView;

  @NonNull
  public final MagicIndicator indicatorTab;

  @NonNull
  public final TextView titleSecond;

  /**
   * The title bar is an included layout, so this field holds its own binding, not a View.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view argument is stored in the field of the
   * same name, so a subclass must pass them in this order.
   */
  protected ActivityDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContractChangeView contractChangeView, MagicIndicator indicatorTab, TextView titleSecond,
      ViewCommonTitleBarBinding titleBar, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractChangeView = contractChangeView;
    this.indicatorTab = indicatorTab;
    this.titleSecond = titleSecond;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the inflater; attachToRoot true adds the new tree to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_lock, null, false, component);
  }

  /**
   * The view must be the root of activity_door_lock.
   */
  public static ActivityDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as activity_door_lock through ViewDataBinding.bind, then casts the result to this
    // type.
    return (ActivityDoorLockBinding)ViewDataBinding.bind(component, view, R.layout.activity_door_lock);
  }
}
