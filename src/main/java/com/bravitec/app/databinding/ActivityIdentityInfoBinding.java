/*
 * Abstract data-binding base for the activity_identity_info layout: it holds final references to
 * the layout's plain views and to the bindings of its included layouts, set once by the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both keyed by R.layout.activity_identity_info. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Views of R.layout.activity_identity_info, bound by InfoFormBinding.
 */
public abstract class ActivityIdentityInfoBinding extends ViewDataBinding {
  /**
   * Each IncludedItemBinding field, eight in all, holds the binding of an included layout rather
   * than a View, so its views are reached through that binding.
   */
  @NonNull
  public final IncludedItemBinding nameItem;

  @NonNull
  public final IncludedItemBinding idNumberItem;

  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final IncludedItemBinding phoneItem;

  @NonNull
  public final IncludedItemBinding addressItem;

  @NonNull
  public final IncludedItemBinding emailItem;

  @NonNull
  public final IncludedItemBinding bankItem;

  @NonNull
  public final IncludedItemBinding genderItem;

  @NonNull
  public final IncludedItemBinding occupationItem;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final ViewCommonTitleBarBinding titleBarInclude;

  /**
   * Stores every argument unchanged and without null checks; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityIdentityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedItemBinding nameItem, IncludedItemBinding idNumberItem, LinearLayout bottomRl,
      TextView btnCommit, IncludedItemBinding phoneItem, IncludedItemBinding addressItem,
      IncludedItemBinding emailItem, IncludedItemBinding bankItem, IncludedItemBinding genderItem,
      IncludedItemBinding occupationItem, TextView secondTitle, TextView titleHint,
      ViewCommonTitleBarBinding titleBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameItem = nameItem;
    this.idNumberItem = idNumberItem;
    this.bottomRl = bottomRl;
    this.btnCommit = btnCommit;
    this.phoneItem = phoneItem;
    this.addressItem = addressItem;
    this.emailItem = emailItem;
    this.bankItem = bankItem;
    this.genderItem = genderItem;
    this.occupationItem = occupationItem;
    this.secondTitle = secondTitle;
    this.titleHint = titleHint;
    this.titleBarInclude = titleBarInclude;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_info, null, false, component);
  }

  /**
   * The view must be the root of activity_identity_info.
   */
  public static ActivityIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding class for this layout; the result
    // is cast to this type.
    return (ActivityIdentityInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_identity_info);
  }
}
