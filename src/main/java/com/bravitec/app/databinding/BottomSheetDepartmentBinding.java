/*
 * Holds typed references to the seven views of the bottom_sheet_department layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_department. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final TextView emptyText;

  protected BottomSheetDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView confirmIcon, EditText searchInput,
      ImageView clearIcon, ConstraintLayout contentLayout, RecyclerView departmentList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmIcon = confirmIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.contentLayout = contentLayout;
    this.departmentList = departmentList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static BottomSheetDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which uses a null root and attachToRoot false, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the inflated root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_department, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_department, null, false, component);
  }

  @Deprecated
  public static BottomSheetDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (BottomSheetDepartmentBinding)bind(component, view, R.layout.bottom_sheet_department);
  }

  public static BottomSheetDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
