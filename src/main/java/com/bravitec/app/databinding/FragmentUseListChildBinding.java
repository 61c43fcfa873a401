/*
 * Binds the fragment_use_list_child layout, exposing two LoadMoreRecyclerView lists and a
 * CustomSwipeRefreshLayout. It also exposes a RadioGroup with two RadioButton tabs, two
 * FrameLayout containers, an empty-state image and title and count texts. Three fields are nested
 * bindings for included layouts. The static bind and inflate methods pass the
 * fragment_use_list_child layout id to ViewDataBinding and cast the result.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

/**
 * DataBinding 生成的类 - 对应布局文件 fragment_use_list_child.xml。
 */
public abstract class FragmentUseListChildBinding extends ViewDataBinding {
  /**
   * firstInclude and secondInclude have the same type, so the same included layout occurs twice.
   * Each copy's views are reached only through its own field, not through fields of this class.
   */
  @NonNull
  public final IncludeEmptyEnergyListDetailBinding firstInclude;

  @NonNull
  public final IncludeEmptyEnergyListDetailBinding secondInclude;

  @NonNull
  public final EnergyToRechargeBinding thirdInclude;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton firstTab;

  @NonNull
  public final LoadMoreRecyclerView firstList;

  @NonNull
  public final LoadMoreRecyclerView secondList;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RadioButton secondTab;

  /**
   * A subclass must pass the fourteen views in this exact order. firstInclude and secondInclude,
   * the two FrameLayouts, and firstList and secondList are same-typed neighbours, so a swap would
   * compile yet bind the wrong views.
   */
  protected FragmentUseListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEmptyEnergyListDetailBinding firstInclude, IncludeEmptyEnergyListDetailBinding secondInclude,
      EnergyToRechargeBinding thirdInclude, FrameLayout leftContainer,
      FrameLayout rightContainer, ImageView emptyImage, RadioGroup tabGroup,
      RadioButton firstTab, LoadMoreRecyclerView firstList, LoadMoreRecyclerView secondList,
      CustomSwipeRefreshLayout refreshLayout, TextView titleText, TextView countText,
      RadioButton secondTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.thirdInclude = thirdInclude;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.emptyImage = emptyImage;
    this.tabGroup = tabGroup;
    this.firstTab = firstTab;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.secondTab = secondTab;
  }

  public static FragmentUseListChildBinding bind(@NonNull View rootView) {
    // Uses the default component; rootView must be the root of a fragment_use_list_child tree.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseListChildBinding bind(@NonNull View rootView, @Nullable Object component) {
    return (FragmentUseListChildBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_use_list_child);
  }

  @NonNull
  public static FragmentUseListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUseListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUseListChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_use_list_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUseListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return (FragmentUseListChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_use_list_child, null, false, component);
  }
}
