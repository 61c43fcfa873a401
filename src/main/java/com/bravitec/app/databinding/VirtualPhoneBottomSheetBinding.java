/*
 * Abstract binding for the virtual phone bottom sheet: a cancel text and a recycler view, stored
 * once by the protected constructor. The static factories create or find the binding for
 * R.layout.virtual_phone_bottom_sheet. The overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers read the two views through the
 * public final fields.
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

import com.bravitec.app.R;

/**
 * Views of R.layout.virtual_phone_bottom_sheet, bound by BottomSheetBinding.
 */
public abstract class VirtualPhoneBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes both views in this order, and each is stored exactly once.
   */
  protected VirtualPhoneBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VirtualPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the (inflater, component) overload, so the sheet is inflated with no parent and
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VirtualPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.virtual_phone_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtualPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the sheet's root element are ignored by
    // LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.virtual_phone_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of virtual_phone_bottom_sheet.
   */
  public static VirtualPhoneBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualPhoneBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (VirtualPhoneBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.virtual_phone_bottom_sheet);
  }
}
