/*
 * Holds references to a title label and its layout for a list-header row, with static factories
 * that inflate the header layout or attach to an existing instance of it.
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
 * Abstract holder for the two views. A subclass provides the binding logic.
 */
public abstract class RecyclerContractFindBackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Stores both views as given. The local field count goes to the base class, which sizes its
   * change tracking from it.
   */
  protected RecyclerContractFindBackHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
  }

  /**
   * Uses the default component. The returned root has no parent until the caller adds it.
   */
  @NonNull
  public static RecyclerContractFindBackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null so the view can be added to it.
   */
  @NonNull
  public static RecyclerContractFindBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerContractFindBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the header layout and casts the resulting binding to this type.
    return ViewDataBinding.<RecyclerContractFindBackHeaderBinding>inflateInternal(inflater, R.layout.recycler_contract_find_back_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerContractFindBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. Layout parameters from a parent are therefore
    // not applied to the root.
    return ViewDataBinding.<RecyclerContractFindBackHeaderBinding>inflateInternal(inflater, R.layout.recycler_contract_find_back_header, null, false, bindingComponent);
  }

  /**
   * view must be the root of the header layout, because binding is looked up by that layout id.
   */
  public static RecyclerContractFindBackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerContractFindBackHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the found binding came from this header layout.
    return (RecyclerContractFindBackHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_contract_find_back_header);
  }
}
