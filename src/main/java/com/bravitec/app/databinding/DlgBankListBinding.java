/*
 * Maps the views of the dlg_bank_list layout to typed fields: a list, a search box inside its own
 * layout, title and cancel texts, and a divider. Each instance comes from an inflate or bind
 * method. The short ones fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dlg_bank_list.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class DlgBankListBinding extends ViewDataBinding {
  /**
   * List view only; no adapter is set here, so filtering by searchEdit's text is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * Typed as a plain View, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView titleText;

  /**
   * dialogLayout and searchLayout are both ConstraintLayout, and titleText and cancelText are both
   * TextView, so swapping either pair in the call still compiles but binds each field to the other
   * view.
   */
  protected DlgBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogLayout, TextView titleText, TextView cancelText, RecyclerView bankList,
      ConstraintLayout searchLayout, EditText searchEdit, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.bankList = bankList;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.dividerView = dividerView;
  }

  /**
   * Inflates detached with root null and attachToRoot false, which suits handing the root view to
   * a dialog as its content.
   */
  @NonNull
  public static DlgBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only for dlg_bank_list, the layout named here.
    return (DlgBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_bank_list, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root as well as taking its layout parameters.
   */
  @NonNull
  public static DlgBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DlgBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_bank_list, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated dlg_bank_list tree.
   */
  public static DlgBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgBankListBinding) ViewDataBinding.bind(component, view, R.layout.dlg_bank_list);
  }
}
