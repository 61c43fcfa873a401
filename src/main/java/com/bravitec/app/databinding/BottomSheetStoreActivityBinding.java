/*
 * Wraps the views of the bottom_sheet_store_activity layout in one binding object: header and
 * footer text, an icon, and a RecyclerView inside a ConstraintLayout. The object can be made by
 * inflating the layout or by binding an existing view. The overloads form two chains: the short
 * ones supply DataBindingUtil's default component and call the deprecated ones, which hand the
 * layout id to ViewDataBinding.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetStoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView footerText;

  protected BottomSheetStoreActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ImageView icon, RecyclerView list,
      ConstraintLayout root, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.icon = icon;
    this.list = list;
    this.root = root;
    this.footerText = footerText;
  }

  @NonNull
  public static BottomSheetStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_store_activity, null, false, component);
  }

  @NonNull
  public static BottomSheetStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root, if given,
    // still supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_store_activity, root, attachToRoot, component);
  }

  public static BottomSheetStoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStoreActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetStoreActivityBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_store_activity);
  }
}
