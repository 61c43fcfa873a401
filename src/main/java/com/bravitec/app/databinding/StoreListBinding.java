/*
 * Abstract binding for the store list layout. It holds typed, final references to the layout's
 * views and to the binding of an included empty-state layout. Static inflate and bind methods
 * create or find the binding for R.layout.store_list. The overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one;
 * those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A generated subclass
 * supplies the views through the protected constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.bravitec.app.R;
import com.bravitec.app.view.LoadMoreRecyclerView;
import com.bravitec.app.view.SearchEditText;
import com.bravitec.app.view.filter.FilterTabView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of R.layout.store_list, bound by StoreListBinding2.
 */
public abstract class StoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final RelativeLayout btnMap;

  @NonNull
  public final ImageView btnMapIcon;

  @NonNull
  public final TextView btnMapText;

  @NonNull
  public final FlexboxLayout businessDistrict;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FilterTabView dropDownMenu;

  /**
   * Holds the binding of an included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final RecyclerStoreListEmptyBinding emptyState;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutFloat;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Typed as the app's LoadMoreRecyclerView, while recommendRecycler above is a plain
   * RecyclerView.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchEditText searchView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView viceTitle;

  @NonNull
  public final TextView vipTag;

  /**
   * Parameters arrive in the subclass's fixed order and are stored one to one in the final fields;
   * swapping two of the same type, such as the ImageViews, would compile but bind the wrong views.
   */
  protected StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FloatingActionButton btnLocation, RelativeLayout btnMap,
      ImageView btnMapIcon, TextView btnMapText, FlexboxLayout businessDistrict,
      RelativeLayout contentLayout, TextView discountPrice, TextView distance,
      FilterTabView dropDownMenu, RecyclerStoreListEmptyBinding emptyState, ImageView ivBrand,
      ImageView ivStore, ConstraintLayout layoutFloat, RelativeLayout layoutSearch,
      FlexboxLayout layoutTag, ConstraintLayout mapLayout, MapView mapView, TextView price,
      RecyclerView recommendRecycler, LoadMoreRecyclerView recyclerView, ConstraintLayout bottomBar,
      NestedScrollView scrollView, SearchEditText searchView, TextView storeName,
      TextView viceTitle, TextView vipTag) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; it
    // must be set before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnMap = btnMap;
    this.btnMapIcon = btnMapIcon;
    this.btnMapText = btnMapText;
    this.businessDistrict = businessDistrict;
    this.contentLayout = contentLayout;
    this.discountPrice = discountPrice;
    this.distance = distance;
    this.dropDownMenu = dropDownMenu;
    this.emptyState = emptyState;
    this.ivBrand = ivBrand;
    this.ivStore = ivStore;
    this.layoutFloat = layoutFloat;
    this.layoutSearch = layoutSearch;
    this.layoutTag = layoutTag;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.price = price;
    this.recommendRecycler = recommendRecycler;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.storeName = storeName;
    this.viceTitle = viceTitle;
    this.vipTag = vipTag;
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload with the default component, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build the inflated view's layout params;
    // the binding is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_* attributes on the root element of store_list get no parent
    // to apply to and are ignored by LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_list, null, false, component);
  }

  /**
   * The view must be the root of store_list.
   */
  public static StoreListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind yields for this layout id, cast to
    // StoreListBinding.
    return (StoreListBinding)ViewDataBinding.bind(component, view, R.layout.store_list);
  }
}
