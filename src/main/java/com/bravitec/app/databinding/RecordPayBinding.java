/*
 * Gives typed access to the nine text views of the item_record_pay layout, text1 through text9,
 * and creates the binding by inflating that layout or by binding an existing view. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * overload that takes one. For example, inflate(inflater) becomes inflate(inflater, default
 * component), which calls inflateInternal with a null parent and attachToRoot false.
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

import com.bravitec.app.R;

public abstract class RecordPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Stores the nine text views in order; a subclass must pass them in the same order as the
   * layout's views, or text1 to text9 point at the wrong fields.
   */
  protected RecordPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8, TextView text9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @NonNull
  public static RecordPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<RecordPayBinding>inflateInternal(inflater, R.layout.item_record_pay, null, false, component);
  }

  @NonNull
  public static RecordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the new view; with attachToRoot true the view is
    // also added to root right away.
    return ViewDataBinding.<RecordPayBinding>inflateInternal(inflater, R.layout.item_record_pay, root, attachToRoot, component);
  }

  public static RecordPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from item_record_pay for the cast to hold.
    return (RecordPayBinding)bind(component, view, R.layout.item_record_pay);
  }
}
