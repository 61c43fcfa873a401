/*
 * Gives typed access to the thirty named parts of R.layout.activity_visitor_invite: image views,
 * text views, two EditTexts, four step containers, four dividers, scroll and shadow containers,
 * and one nested binding. The fields are final and are filled once by the constructor in the order
 * its parameters list them. All creation goes through ViewDataBinding static methods, whose
 * results are cast to this type. The component-free overloads supply DataBindingUtil's default
 * component, while the overloads taking a component are marked deprecated.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

public abstract class ActivityVisitorInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView codeBackImage;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final TextView endTxt2;

  /**
   * The shadowContainer field holds the app's own ShadowLayout type.
   */
  @NonNull
  public final ShadowLayout shadowContainer;

  /**
   * The four step layouts share the ConstraintLayout type, so they differ only by which field
   * holds them.
   */
  @NonNull
  public final ConstraintLayout step1Layout;

  @NonNull
  public final ConstraintLayout step2Layout;

  @NonNull
  public final ConstraintLayout step3Layout;

  @NonNull
  public final ConstraintLayout step4Layout;

  /**
   * This is one of four plain View dividers, distinguished only by their number.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView startTxt;

  @NonNull
  public final TextView startTxt2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a framework ScrollView, not an androidx NestedScrollView.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final TextView tvNoErrorStr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView tipText;

  /**
   * This is a nested binding object, not a view; its widgets are reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBarBinding bottomBarBinding;

  /**
   * This is one of the layout's two EditText fields, along with etErrorPhone; the binding keeps no
   * input state, so reading it means calling getText on these fields.
   */
  @NonNull
  public final EditText etErrorName;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText etErrorPhone;

  /**
   * Thirty positional arguments follow _localFieldCount, with long runs of the same type: eleven
   * TextViews, five ConstraintLayouts, four Views. A misordered call still compiles and puts a
   * widget in the wrong field, so the order must mirror the field assignments below.
   */
  protected ActivityVisitorInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView codeBackImage, ImageView codeImage,
      Button submitButton, TextView endTxt, TextView endTxt2, ShadowLayout shadowContainer,
      ConstraintLayout step1Layout, ConstraintLayout step2Layout, ConstraintLayout step3Layout,
      ConstraintLayout step4Layout, View divider1, View divider2, View divider3, View divider4,
      TextView startTxt, TextView startTxt2, TextView tvAddress, TextView tvNickName,
      ConstraintLayout contentLayout, ScrollView nestedScroll, TextView tvNoErrorStr,
      TextView tvPhone, TextView inviteCodeText, TextView tipText,
      ViewCommonTitleBarBinding bottomBarBinding, EditText etErrorName, TextView nameLabel,
      TextView phoneLabel, EditText etErrorPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.codeBackImage = codeBackImage;
    this.codeImage = codeImage;
    this.submitButton = submitButton;
    this.endTxt = endTxt;
    this.endTxt2 = endTxt2;
    this.shadowContainer = shadowContainer;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.step4Layout = step4Layout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.startTxt = startTxt;
    this.startTxt2 = startTxt2;
    this.tvAddress = tvAddress;
    this.tvNickName = tvNickName;
    this.contentLayout = contentLayout;
    this.nestedScroll = nestedScroll;
    this.tvNoErrorStr = tvNoErrorStr;
    this.tvPhone = tvPhone;
    this.inviteCodeText = inviteCodeText;
    this.tipText = tipText;
    this.bottomBarBinding = bottomBarBinding;
    this.etErrorName = etErrorName;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.etErrorPhone = etErrorPhone;
  }

  @NonNull
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root; the returned
    // binding still points at the inflated layout's own root.
    return (ActivityVisitorInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself, for example
    // through setContentView.
    return (ActivityVisitorInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_invite, null, false, component);
  }

  public static ActivityVisitorInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated activity_visitor_invite tree and returns that
    // tree's binding cast to this type.
    return (ActivityVisitorInviteBinding) ViewDataBinding.bind(component, view, R.layout.activity_visitor_invite);
  }
}
