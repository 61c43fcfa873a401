/*
 * Holds typed references to the recycler_home_brand layout: a title TextView, a nested
 * RecyclerView, an SCardView container and a FlexboxLayout for tags. Subclasses hand these views
 * to the protected constructor. The static bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with that layout id. The default component is used when
 * the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.cardview.SCardView;

public abstract class RecyclerHomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SCardView cardContainer;

  @NonNull
  public final FlexboxLayout tagLayout;

  protected RecyclerHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerList, SCardView cardContainer,
      FlexboxLayout tagLayout) {
    // The base class receives the count of observed local fields, then the four views are kept in
    // the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.cardContainer = cardContainer;
    this.tagLayout = tagLayout;
  }

  public static RecyclerHomeBrandBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHomeBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from recycler_home_brand; any other view fails the cast.
    return (RecyclerHomeBrandBinding)bind(component, view, R.layout.recycler_home_brand);
  }

  @NonNull
  public static RecyclerHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent set layout parameters while the caller, such as a list
    // adapter, adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerHomeBrandBinding)inflateInternal(inflater, R.layout.recycler_home_brand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root's layout_ attributes are not applied, since no parent exists to
    // interpret them.
    return (RecyclerHomeBrandBinding)inflateInternal(inflater, R.layout.recycler_home_brand, null, false, component);
  }
}
