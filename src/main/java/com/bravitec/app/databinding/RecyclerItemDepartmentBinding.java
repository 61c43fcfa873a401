/*
 * Holds typed references to the name text and root container of the recycler_item_department
 * layout, and gives static ways to obtain one. An instance comes either from binding an inflated
 * view or from inflating the layout. Overloads without a component fill in DataBindingUtil's
 * default component and hand off to deprecated overloads. These call ViewDataBinding with the
 * layout id and cast the returned binding to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Keeps the two views handed in by the concrete subclass, and both are final for the binding's
   * lifetime.
   */
  protected RecyclerItemDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  public static RecyclerItemDepartmentBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from recycler_item_department; the cast depends on the library
    // returning that layout's binding.
    return (RecyclerItemDepartmentBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.recycler_item_department);
  }

  @NonNull
  public static RecyclerItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates without a parent, so the root carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false yields correct layout parameters while
    // leaving the view unattached for the adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerItemDepartmentBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_item_department, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (RecyclerItemDepartmentBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.recycler_item_department, null, false, component);
  }
}
