/*
 * Holds typed references to the views of the activity_checkout_detail layout, so callers reach
 * them without looking them up by id. Instances come only from the static inflate and bind
 * factories. Each short overload fills in the library's default binding component, and for inflate
 * a null parent, then hands the layout id to ViewDataBinding. The class is abstract, so the object
 * returned is a layout-specific subclass that ViewDataBinding builds and that is cast back to this
 * type. Every view field is final and is set exactly once, in the constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public abstract class ActivityCheckoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * This field holds a binding, not a view: the views of the included footer layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemStoreInfoBinding footerInclude;

  /**
   * This is the nested binding of the included title bar layout, so its inner views are one field
   * access further away.
   */
  @NonNull
  public final ViewCommonTitleBarBinding headerInclude;

  /**
   * Arguments are matched by position, not by name, and their order differs from the field
   * declaration order. A caller must pass views in exactly this sequence. Swapping two arguments
   * of the same type, such as two of the ten TextViews, would still compile but would point fields
   * at the wrong views.
   */
  protected ActivityCheckoutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, LinearLayout layoutDiscount,
      LinearLayout layoutMiddle, CheckView checkView, TextView textAddress,
      ConstraintLayout layoutCard, TextView textAmount, TextView textDiscount,
      TextView textFooter, ConstraintLayout layoutPayment, TextView textLabel, TextView textNote,
      TextView textPayment, LinearLayout layoutTop, TextView textTitle, View dividerView,
      ConstraintLayout layoutSummary, TextView textTotal, ItemStoreInfoBinding footerInclude,
      TextView textValue, ViewCommonTitleBarBinding headerInclude, View spacerView) {
    // The superclass keeps the component and the root view, which getRoot later returns. It uses
    // _localFieldCount to size its tracking of observable variables, and Java requires this call
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutDiscount = layoutDiscount;
    this.layoutMiddle = layoutMiddle;
    this.checkView = checkView;
    this.textAddress = textAddress;
    this.layoutCard = layoutCard;
    this.textAmount = textAmount;
    this.textDiscount = textDiscount;
    this.textFooter = textFooter;
    this.layoutPayment = layoutPayment;
    this.textLabel = textLabel;
    this.textNote = textNote;
    this.textPayment = textPayment;
    this.layoutTop = layoutTop;
    this.textTitle = textTitle;
    this.dividerView = dividerView;
    this.layoutSummary = layoutSummary;
    this.textTotal = textTotal;
    this.footerInclude = footerInclude;
    this.textValue = textValue;
    this.headerInclude = headerInclude;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ActivityCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the call chain ends in inflateInternal with a null root and
    // attachToRoot false. The returned root view is therefore detached and gets no layout params
    // from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form. The component, which
    // may be null, is passed on unchanged together with the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckoutDetailBinding bind(@NonNull View view) {
    // view should be the root of an already inflated activity_checkout_detail layout, because the
    // layout id passed alongside it is what ViewDataBinding uses to pick the binding.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCheckoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding that belongs to this layout id.
    return (ActivityCheckoutDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_checkout_detail);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_detail, null, false, component);
  }
}
