/*
 * Gives typed access to the icon and text of the view_item_popup_single layout, and creates the
 * binding either by inflating that layout or by binding a view already built from it. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the overloads that take one. The inflate path ends in inflateInternal and the bind path in the
 * base bind, both with the same layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ViewItemPopupSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  protected ViewItemPopupSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root to
    // place wherever it is needed.
    return ViewDataBinding.<ViewItemPopupSingleBinding>inflateInternal(inflater, R.layout.view_item_popup_single, null, false, component);
  }

  @NonNull
  public static ViewItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only lends its layout
    // params.
    return ViewDataBinding.<ViewItemPopupSingleBinding>inflateInternal(inflater, R.layout.view_item_popup_single, root, attachToRoot, component);
  }

  public static ViewItemPopupSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPopupSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a view_item_popup_single
    // layout.
    return (ViewItemPopupSingleBinding)bind(component, view, R.layout.view_item_popup_single);
  }
}
