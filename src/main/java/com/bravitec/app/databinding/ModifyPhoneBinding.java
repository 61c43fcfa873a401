/*
 * Declares the typed views of the modify_phone screen and static methods that inflate or bind that
 * layout. The views are name, ID and old phone texts with their titles and constraint layouts, a
 * phone EditText, a commit text inside a bottom LinearLayout, two second-title texts and the
 * included title bar binding. The protected constructor only stores the views a subclass hands it,
 * in the parameter order shown. The static inflate and bind methods resolve those views from
 * R.layout.modify_phone, and the overloads without a component route through DataBindingUtil's
 * default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.modify_phone, bound by PhoneChangeBinding.
 */
public abstract class ModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView ID;

  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView hintSecondTitle;

  @NonNull
  public final ConstraintLayout layoutID;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutOldPhone;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPhone;

  /**
   * The only editable input among these fields; the other values are shown in TextViews.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView titleID;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleOldPhone;

  /**
   * The binding of an included layout rather than a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  /**
   * Seventeen view arguments follow _localFieldCount, and a subclass must pass them in this order.
   * Several share the TextView type, so a swap would not be caught at compile time.
   */
  protected ModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ID, LinearLayout bottomRl, TextView btnCommit, TextView hintSecondTitle,
      ConstraintLayout layoutID, ConstraintLayout layoutName, ConstraintLayout layoutOldPhone,
      ConstraintLayout layoutPhone, TextView name, TextView oldPhone, EditText phone,
      TextView secondTitle, TextView titleID, TextView titleMobile, TextView titleName,
      TextView titleOldPhone, ViewCommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ID = ID;
    this.bottomRl = bottomRl;
    this.btnCommit = btnCommit;
    this.hintSecondTitle = hintSecondTitle;
    this.layoutID = layoutID;
    this.layoutName = layoutName;
    this.layoutOldPhone = layoutOldPhone;
    this.layoutPhone = layoutPhone;
    this.name = name;
    this.oldPhone = oldPhone;
    this.phone = phone;
    this.secondTitle = secondTitle;
    this.titleID = titleID;
    this.titleMobile = titleMobile;
    this.titleName = titleName;
    this.titleOldPhone = titleOldPhone;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.modify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.modify_phone, null, false, component);
  }

  /**
   * The view must be the root of modify_phone.
   */
  public static ModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.modify_phone and casts it to this type;
    // the cast fails if that binding is of another class.
    return (ModifyPhoneBinding)ViewDataBinding.bind(component, view, R.layout.modify_phone);
  }
}
