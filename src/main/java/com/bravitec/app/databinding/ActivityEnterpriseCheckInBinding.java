/*
 * Exposes the views of activity_enterprise_check_in as final, non-null fields, set once by the
 * protected constructor that a subclass calls. Four of the inputs are typed as EditText and the
 * other texts as TextView; the included title bar is held as its own binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end
 * in ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Views of R.layout.activity_enterprise_check_in, bound by CheckInFormBinding.
 */
public abstract class ActivityEnterpriseCheckInBinding extends ViewDataBinding {
  /**
   * The field name is ID in capitals, so callers write binding.ID.
   */
  @NonNull
  public final TextView ID;

  @NonNull
  public final TextView apartment;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCommit;

  /**
   * checkCode, checkInDate, departmentCode and room are EditText, so getText() on them returns an
   * Editable; the other text fields are plain TextView.
   */
  @NonNull
  public final EditText checkCode;

  @NonNull
  public final EditText checkInDate;

  @NonNull
  public final TextView checkoutDate;

  /**
   * The scrolling container is an androidx NestedScrollView, not the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText departmentCode;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final ConstraintLayout layoutApartment;

  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final ConstraintLayout layoutCheckCode;

  @NonNull
  public final ConstraintLayout layoutCheckInInfo;

  @NonNull
  public final ConstraintLayout layoutCheckoutDate;

  @NonNull
  public final ConstraintLayout layoutCheckoutInDate;

  /**
   * layoutCostDetail, layoutStep2 and bottomLayout are LinearLayout; the other layout-prefixed
   * fields are ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutCostDetail;

  @NonNull
  public final ConstraintLayout layoutDepartment;

  @NonNull
  public final ConstraintLayout layoutRoom;

  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText room;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView signer;

  @NonNull
  public final TextView titleApartment;

  @NonNull
  public final TextView titleCheckCode;

  @NonNull
  public final TextView titleCheckInDate;

  @NonNull
  public final TextView titleCheckInInfo;

  @NonNull
  public final TextView titleCheckoutDate;

  @NonNull
  public final TextView titleDepartmentCode;

  @NonNull
  public final TextView titleEnterprise;

  @NonNull
  public final TextView titleID;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleRoom;

  @NonNull
  public final TextView titleSigner;

  /**
   * The included title bar's binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBarBinding includedBinding;

  /**
   * _localFieldCount goes to ViewDataBinding, and each of the 37 arguments after it is stored in
   * the field of the same name, so a subclass must pass them in exactly this order. Many of them
   * share TextView or ConstraintLayout, so two swapped arguments still compile and land in the
   * wrong fields.
   */
  protected ActivityEnterpriseCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ID, TextView apartment, LinearLayout bottomLayout,
      TextView btnCommit, EditText checkCode, EditText checkInDate, TextView checkoutDate,
      NestedScrollView content, EditText departmentCode, TextView enterpriseName,
      ConstraintLayout layoutApartment, ConstraintLayout layoutBaseInfo,
      ConstraintLayout layoutCheckCode, ConstraintLayout layoutCheckInInfo,
      ConstraintLayout layoutCheckoutDate, ConstraintLayout layoutCheckoutInDate,
      LinearLayout layoutCostDetail, ConstraintLayout layoutDepartment, ConstraintLayout layoutRoom,
      ConstraintLayout layoutStep1, LinearLayout layoutStep2, TextView phone, EditText room,
      TextView secondTitle, TextView signer, TextView titleApartment, TextView titleCheckCode,
      TextView titleCheckInDate, TextView titleCheckInInfo, TextView titleCheckoutDate,
      TextView titleDepartmentCode, TextView titleEnterprise, TextView titleID, TextView titlePhone,
      TextView titleRoom, TextView titleSigner, ViewCommonTitleBarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ID = ID;
    this.apartment = apartment;
    this.bottomLayout = bottomLayout;
    this.btnCommit = btnCommit;
    this.checkCode = checkCode;
    this.checkInDate = checkInDate;
    this.checkoutDate = checkoutDate;
    this.content = content;
    this.departmentCode = departmentCode;
    this.enterpriseName = enterpriseName;
    this.layoutApartment = layoutApartment;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutCheckCode = layoutCheckCode;
    this.layoutCheckInInfo = layoutCheckInInfo;
    this.layoutCheckoutDate = layoutCheckoutDate;
    this.layoutCheckoutInDate = layoutCheckoutInDate;
    this.layoutCostDetail = layoutCostDetail;
    this.layoutDepartment = layoutDepartment;
    this.layoutRoom = layoutRoom;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.phone = phone;
    this.room = room;
    this.secondTitle = secondTitle;
    this.signer = signer;
    this.titleApartment = titleApartment;
    this.titleCheckCode = titleCheckCode;
    this.titleCheckInDate = titleCheckInDate;
    this.titleCheckInInfo = titleCheckInInfo;
    this.titleCheckoutDate = titleCheckoutDate;
    this.titleDepartmentCode = titleDepartmentCode;
    this.titleEnterprise = titleEnterprise;
    this.titleID = titleID;
    this.titlePhone = titlePhone;
    this.titleRoom = titleRoom;
    this.titleSigner = titleSigner;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ActivityEnterpriseCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the inflater; attachToRoot true adds the new tree to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_check_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_check_in, null, false, component);
  }

  /**
   * The view must be the root of activity_enterprise_check_in.
   */
  public static ActivityEnterpriseCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as activity_enterprise_check_in through ViewDataBinding.bind, then casts the
    // result to this type.
    return (ActivityEnterpriseCheckInBinding)ViewDataBinding.bind(component, view, R.layout.activity_enterprise_check_in);
  }
}
