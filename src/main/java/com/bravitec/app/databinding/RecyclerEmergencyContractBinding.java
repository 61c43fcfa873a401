/*
 * Keeps the four views of the recycler_emergency_contract layout in one binding object: a
 * RelativeLayout root, an avatar image, and name and phone text. Instances are made by inflating
 * the layout or by binding an inflated view. The component-free overloads pass DataBindingUtil's
 * default component on, and all of them end in ViewDataBinding with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerEmergencyContractBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  protected RecyclerEmergencyContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, ImageView avatar, TextView nameText,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static RecyclerEmergencyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerEmergencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_emergency_contract, null, false, component);
  }

  @NonNull
  public static RecyclerEmergencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerEmergencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, while root, if
    // non-null, still supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_emergency_contract, root, attachToRoot, component);
  }

  public static RecyclerEmergencyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerEmergencyContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from recycler_emergency_contract.
    return (RecyclerEmergencyContractBinding) ViewDataBinding.bind(component, view, R.layout.recycler_emergency_contract);
  }
}
