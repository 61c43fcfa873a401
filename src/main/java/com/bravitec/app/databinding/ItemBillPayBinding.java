/*
 * Gives typed access to the views of the item_bill_pay layout, including one nested binding. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads return the binding for a view already inflated from it. A concrete subclass calls
 * the protected constructor with views it found in the tree, and each field is assigned once
 * there.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemBillPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the binding of an included layout; the views inside that layout are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final StatusBinding includedBinding;

  protected ItemBillPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView statusText, TextView nameText,
      TextView valueText, TextView noteText, ConstraintLayout rootLayout, StatusBinding includedBinding) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, so it
    // can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ItemBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root at once. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_pay, null, false, component);
  }

  public static ItemBillPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bill_pay; a binding for any other layout
    // fails the cast.
    return (ItemBillPayBinding)ViewDataBinding.bind(component, view, R.layout.item_bill_pay);
  }
}
