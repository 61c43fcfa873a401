/*
 * Gives typed access to the views of the activity_lease_detail layout, so callers use fields
 * instead of looking views up by id. Instances come only from the static inflate and bind methods.
 * The short overloads add DataBindingUtil.getDefaultComponent() and pass control to the longer
 * ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_lease_detail and cast the result to this abstract type. The protected
 * constructor then stores every view once, and two included sub-layouts appear as their own
 * binding objects rather than as flat views.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

/**
 * Abstract with a protected constructor, so a binding object is always an instance of a subclass
 * that the library obtains for this layout id.
 */
public abstract class ActivityLeaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ConstraintLayout contractLayout;

  @NonNull
  public final LinearLayout contractRow;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout detailRow;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout feeRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final ConstraintLayout rentLayout;

  @NonNull
  public final TextView rentText;

  @NonNull
  public final LinearLayout remarkRow;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout valueRow;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ItemStoreInfoBinding includedBinding;

  @NonNull
  public final ViewCommonTitleBarBinding includedBinding2;

  /**
   * Receives every view already located in the inflated tree and stores each in its final field
   * after the base class keeps the component, root and local field count. The parameter order
   * differs from the field declaration order. Many parameters share the TextView or LinearLayout
   * type, so two arguments passed in swapped positions still compile but wire the wrong view to a
   * field.
   */
  protected ActivityLeaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout titleRow, TextView valueText, LinearLayout valueRow,
      RelativeLayout detailRow, TextView detailText, CheckView checkView,
      ConstraintLayout contractLayout, TextView contractText, LinearLayout contractRow,
      ConstraintLayout rentLayout, TextView rentText, TextView depositText,
      ConstraintLayout depositLayout, LinearLayout feeRow, LinearLayout remarkRow,
      TextView remarkText, TextView statusText, TextView dateText, LinearLayout dateRow,
      TextView timeText, TextView addressText, LinearLayout footerRow, LinearLayout actionRow,
      ItemStoreInfoBinding includedBinding, TextView buttonText,
      ViewCommonTitleBarBinding includedBinding2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleRow = titleRow;
    this.valueText = valueText;
    this.valueRow = valueRow;
    this.detailRow = detailRow;
    this.detailText = detailText;
    this.checkView = checkView;
    this.contractLayout = contractLayout;
    this.contractText = contractText;
    this.contractRow = contractRow;
    this.rentLayout = rentLayout;
    this.rentText = rentText;
    this.depositText = depositText;
    this.depositLayout = depositLayout;
    this.feeRow = feeRow;
    this.remarkRow = remarkRow;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.dateRow = dateRow;
    this.timeText = timeText;
    this.addressText = addressText;
    this.footerRow = footerRow;
    this.actionRow = actionRow;
    this.includedBinding = includedBinding;
    this.buttonText = buttonText;
    this.includedBinding2 = includedBinding2;
  }

  /**
   * Makes a detached view tree: with the default component it ends in inflateInternal with a null
   * root and attachToRoot false, so the layout_ attributes of the layout's root view are not
   * applied against any parent.
   */
  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast narrows the library's result to this type; it holds only while
    // R.layout.activity_lease_detail is the layout this class belongs to.
    return (ActivityLeaseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lease_detail, null, false, component);
  }

  /**
   * Here root supplies layout parameters. When attachToRoot is true the new view is also added to
   * root, so a caller that adds the view itself must pass false, or the view gets a second parent
   * and adding it fails.
   */
  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lease_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one; the view passed in must be
   * the root of activity_lease_detail for the cast in the overload below to hold.
   */
  public static ActivityLeaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose which binding class to build for this view.
    return (ActivityLeaseDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_lease_detail);
  }
}
