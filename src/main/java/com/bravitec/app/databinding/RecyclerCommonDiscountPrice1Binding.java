/*
 * Gives typed access to the five text views of the recycler_common_discount_price1 layout and
 * offers static ways to inflate that layout or bind a view already made from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and call the version
 * that takes one. Every route ends in inflateInternal or bind with the same layout id, so the same
 * binding class results however the caller starts.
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

public abstract class RecyclerCommonDiscountPrice1Binding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * The five views are stored as final fields; a subclass supplies them after finding them in the
   * layout, and their order decides which view each of text1 to text5 names.
   */
  protected RecyclerCommonDiscountPrice1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @NonNull
  public static RecyclerCommonDiscountPrice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCommonDiscountPrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the root itself, as a
    // list adapter usually does.
    return ViewDataBinding.<RecyclerCommonDiscountPrice1Binding>inflateInternal(inflater, R.layout.recycler_common_discount_price1, null, false, component);
  }

  @NonNull
  public static RecyclerCommonDiscountPrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCommonDiscountPrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only provides layout params unless attachToRoot is true, in which case the view
    // is also added to it.
    return ViewDataBinding.<RecyclerCommonDiscountPrice1Binding>inflateInternal(inflater, R.layout.recycler_common_discount_price1, root, attachToRoot, component);
  }

  public static RecyclerCommonDiscountPrice1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerCommonDiscountPrice1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by the recycler_common_discount_price1 id and the result is cast,
    // so the view should be that layout's root.
    return (RecyclerCommonDiscountPrice1Binding)bind(component, view, R.layout.recycler_common_discount_price1);
  }
}
