/*
 * Exposes the image, two containers and two text views of item_bill_module_2 and creates the
 * binding through static bind and inflate factories. Each factory resolves a binding component,
 * passes R.layout.item_bill_module_2 to ViewDataBinding and casts the object returned to this
 * abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract, so instances come only from the factories, and each field is final once the
 * constructor has run.
 */
public abstract class ItemBillModule2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The two LinearLayout parameters, like the two TextView parameters, share a type, so argument
   * order alone decides which view lands in the first field and which in the second.
   */
  protected ItemBillModule2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, LinearLayout secondLinearLayout,
      TextView textView, TextView secondTextView) {
    // The superclass stores the component and root view and allocates tracking for the
    // observed-variable count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  public static ItemBillModule2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillModule2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Only the root view of item_bill_module_2 yields this binding type.
    return (ItemBillModule2Binding)bind(component, view, R.layout.item_bill_module_2);
  }

  @NonNull
  public static ItemBillModule2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillModule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillModule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the hierarchy is added to root only when attachToRoot
    // is true.
    return (ItemBillModule2Binding)inflateInternal(inflater, R.layout.item_bill_module_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillModule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree for the caller to place.
    return (ItemBillModule2Binding)inflateInternal(inflater, R.layout.item_bill_module_2, null, false, component);
  }
}
