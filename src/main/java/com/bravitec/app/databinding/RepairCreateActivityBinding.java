/*
 * Gathers the sixteen fields of the activity_repair_create layout. They include text labels, two
 * RecyclerViews, two EditTexts, a NineGridView, a scroll container, an included title bar binding
 * and a submit text. Instances come from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or from bind, which ends in ViewDataBinding.bind. All of them
 * are keyed by R.layout.activity_repair_create, with DataBindingUtil's default component filled in
 * where none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.NineGridView;

public abstract class RepairCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Entered text lives in the EditText itself and the binding keeps no copy, so values must be
   * read from descriptionInput and contactInput directly.
   */
  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * App-specific grid view; nothing here configures it, so its content comes from outside code.
   */
  @NonNull
  public final NineGridView photoGrid;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  /**
   * Binding for the included title layout rather than a view; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutTitleViewBinding titleBar;

  @NonNull
  public final EditText contactInput;

  /**
   * Declared as a TextView, and no click handling is attached here.
   */
  @NonNull
  public final TextView submitButton;

  /**
   * Nineteen positional parameters with repeated types, including three TextViews in a row after
   * secondList, two RecyclerViews and two EditTexts. Swapped arguments therefore still compile but
   * bind the wrong views.
   */
  protected RepairCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout contentLayout, TextView subtitleView, RecyclerView imageList,
      EditText descriptionInput, ConstraintLayout formLayout, NineGridView photoGrid,
      NestedScrollView scrollContainer, TextView labelFirst, RecyclerView secondList,
      TextView labelSecond, TextView labelThird, TextView labelFourth,
      LayoutTitleViewBinding titleBar, EditText contactInput, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.imageList = imageList;
    this.descriptionInput = descriptionInput;
    this.formLayout = formLayout;
    this.photoGrid = photoGrid;
    this.scrollContainer = scrollContainer;
    this.labelFirst = labelFirst;
    this.secondList = secondList;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.titleBar = titleBar;
    this.contactInput = contactInput;
    this.submitButton = submitButton;
  }

  @NonNull
  public static RepairCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut through the two-argument overload: root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_create, root, attachToRoot, component);
  }

  @NonNull
  public static RepairCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_create, null, false, component);
  }

  @Deprecated
  public static RepairCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this class for views inflated from activity_repair_create.
    return (RepairCreateActivityBinding)bind(component, view, R.layout.activity_repair_create);
  }

  public static RepairCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
