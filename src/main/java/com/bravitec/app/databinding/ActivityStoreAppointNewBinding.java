/*
 * Holds typed references to the views of the activity_store_appoint_new layout, among them a
 * recycler view, three text inputs, a save button, a custom ShadowLayout and a nested
 * ViewCommonTitleBarBinding. Its static factories inflate that layout or bind a view already
 * inflated from it. The overloads without a component delegate with DataBindingUtil's default
 * component, so every path ends in a ViewDataBinding helper called with
 * R.layout.activity_store_appoint_new and cast to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

public abstract class ActivityStoreAppointNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * This is a nested binding for the included title layout; its views are fields of that object,
   * not of this one.
   */
  @NonNull
  public final ViewCommonTitleBarBinding titleBar;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final TextView noticeText;

  /**
   * Three EditText and several TextView parameters share a type, so the subclass's argument order
   * alone decides which inflated view lands in which field.
   */
  protected ActivityStoreAppointNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText, Button saveButton,
      TextView addressText, ShadowLayout shadowLayout, ConstraintLayout rootLayout,
      TextView nameText, ViewCommonTitleBarBinding titleBar, EditText nameInput,
      EditText phoneInput, EditText detailInput, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.addressText = addressText;
    this.shadowLayout = shadowLayout;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.titleBar = titleBar;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.detailInput = detailInput;
    this.noticeText = noticeText;
  }

  @NonNull
  public static ActivityStoreAppointNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as the four-argument form with no parent and attachToRoot false,
    // reached through the two-argument overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreAppointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAppointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only provides layout
    // params.
    return (ActivityStoreAppointNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_appoint_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAppointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is created detached because there is no parent.
    return (ActivityStoreAppointNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_appoint_new, null, false, component);
  }

  public static ActivityStoreAppointNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAppointNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_store_appoint_new hierarchy.
    return (ActivityStoreAppointNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_store_appoint_new);
  }
}
