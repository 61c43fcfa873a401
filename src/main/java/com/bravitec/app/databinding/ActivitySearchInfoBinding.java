/*
 * Binds the activity_search_info layout, whose fields are four TextViews, two ConstraintLayouts, a
 * LinearLayout, two RecyclerViews and a SearchEditText. Instances are built by
 * ViewDataBinding.inflateInternal when inflating, or by ViewDataBinding.bind over an existing
 * root, each with the activity_search_info layout id. Every overload without a component argument
 * substitutes DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.SearchEditText;

public abstract class ActivitySearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A RecyclerView distinct from historyRecyclerView below; each of the two is set up on its own.
   */
  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Held as the custom SearchEditText type from com.bravitec.app.view, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final SearchEditText searchEditText;

  /**
   * Ten view arguments follow the three base ones, in field order. The four TextView, two
   * ConstraintLayout and two RecyclerView parameters share types, so a swapped order would still
   * compile.
   */
  protected ActivitySearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      ConstraintLayout containerLayout, RecyclerView resultRecyclerView, TextView emptyTextView,
      LinearLayout historyLayout, RecyclerView historyRecyclerView,
      ConstraintLayout searchLayout, SearchEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.containerLayout = containerLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.emptyTextView = emptyTextView;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.searchLayout = searchLayout;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_info, null, false, component);
  }

  public static ActivitySearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the activity_search_info layout id to this class.
    return (ActivitySearchInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_info);
  }
}
