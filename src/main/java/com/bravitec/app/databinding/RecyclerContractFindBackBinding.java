/*
 * Holds typed references to the four text views of the recycler_contract_find_back layout, suited
 * to a list row. Subclasses supply the views through the protected constructor. The static bind
 * and inflate overloads either wrap an existing view or inflate the layout fresh, with all of them
 * ending in the base class call for this layout id. The overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class RecyclerContractFindBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  protected RecyclerContractFindBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    // The base class is told how many observed local fields to track; the four views are then
    // stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static RecyclerContractFindBackBinding bind(@NonNull View view) {
    // Binding with the default component, which is null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerContractFindBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must have been inflated from recycler_contract_find_back.
    return (RecyclerContractFindBackBinding)bind(component, view, R.layout.recycler_contract_find_back);
  }

  @NonNull
  public static RecyclerContractFindBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation routed through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerContractFindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, passing the parent with attachToRoot false gives correct row layout
    // parameters and leaves attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerContractFindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerContractFindBackBinding)inflateInternal(inflater, R.layout.recycler_contract_find_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerContractFindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout_ attributes on the root have no parent to resolve
    // against.
    return (RecyclerContractFindBackBinding)inflateInternal(inflater, R.layout.recycler_contract_find_back, null, false, component);
  }
}
