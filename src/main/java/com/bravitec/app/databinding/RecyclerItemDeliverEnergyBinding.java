/*
 * Gives typed access to the four text views of the recycler_item_deliver_energy layout and builds
 * the binding either by inflating that layout or by binding an existing view. The overloads
 * without a component fill in DataBindingUtil's default component and delegate, so there are two
 * real entry points: inflateInternal and the base bind, both with the same layout id.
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

public abstract class RecyclerItemDeliverEnergyBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  protected RecyclerItemDeliverEnergyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static RecyclerItemDeliverEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the returned root stays detached
    // until the caller adds it.
    return ViewDataBinding.<RecyclerItemDeliverEnergyBinding>inflateInternal(inflater, R.layout.recycler_item_deliver_energy, null, false, component);
  }

  @NonNull
  public static RecyclerItemDeliverEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives layout params, and attachToRoot true also adds the
    // inflated view to root.
    return ViewDataBinding.<RecyclerItemDeliverEnergyBinding>inflateInternal(inflater, R.layout.recycler_item_deliver_energy, root, attachToRoot, component);
  }

  public static RecyclerItemDeliverEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemDeliverEnergyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this class, so it should only be given views inflated from
    // recycler_item_deliver_energy.
    return (RecyclerItemDeliverEnergyBinding)bind(component, view, R.layout.recycler_item_deliver_energy);
  }
}
