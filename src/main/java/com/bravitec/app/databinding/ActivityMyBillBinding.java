/*
 * Gives typed access to the activity_my_bill layout: a XiaMiTabLayout, a ViewPager, a
 * ContractChangeView, a TextView, two plain Views and the binding of an included title bar.
 * Instances are created through ViewDataBinding.inflateInternal for new views or
 * ViewDataBinding.bind for an existing root, both keyed by R.layout.activity_my_bill. The short
 * overloads differ only in passing DataBindingUtil.getDefaultComponent() as the binding component.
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
import com.bravitec.app.view.contractChange.ContractChangeView;

public abstract class ActivityMyBillBinding extends ViewDataBinding {
  @NonNull
  public final XiaMiTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final ContractChangeView contractChangeView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  /**
   * Also typed only as View; its actual class depends on the inflated layout.
   */
  @NonNull
  public final View footerView;

  /**
   * Parameters arrive in the same order as the fields they fill. Swapping two of the same type,
   * such as contentView and footerView, would still compile but would bind the wrong views.
   */
  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XiaMiTabLayout tabLayout, ViewPager viewPager, View contentView,
      ContractChangeView contractChangeView, TextView textView,
      ViewCommonTitleBarBinding includedBinding, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.contentView = contentView;
    this.contractChangeView = contractChangeView;
    this.textView = textView;
    this.includedBinding = includedBinding;
    this.footerView = footerView;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is returned without being added
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
  }

  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast to
    // ActivityMyBillBinding.
    return (ActivityMyBillBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_bill);
  }
}
