/*
 * Holds typed references to the three text views of the recycler_item_deliver_goods layout.
 * Subclasses pass them to the protected constructor. The static bind overloads attach to an
 * existing view, and the inflate overloads build a new one. All of them end in the base class with
 * this layout id, using either a given component or DataBindingUtil's default.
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

public abstract class RecyclerItemDeliverGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected RecyclerItemDeliverGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
    // The base class tracks _localFieldCount observed fields; the three views are stored exactly
    // as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static RecyclerItemDeliverGoodsBinding bind(@NonNull View view) {
    // The default component is null unless the app has installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemDeliverGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from recycler_item_deliver_goods.
    return (RecyclerItemDeliverGoodsBinding)bind(component, view, R.layout.recycler_item_deliver_goods);
  }

  @NonNull
  public static RecyclerItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters; with attachToRoot false, the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerItemDeliverGoodsBinding)inflateInternal(inflater, R.layout.recycler_item_deliver_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // container the view joins later decides its size.
    return (RecyclerItemDeliverGoodsBinding)inflateInternal(inflater, R.layout.recycler_item_deliver_goods, null, false, component);
  }
}
