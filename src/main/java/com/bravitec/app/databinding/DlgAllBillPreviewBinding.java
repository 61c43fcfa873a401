/*
 * Binds the dlg_all_bill_preview layout to typed fields: a preview image, an item list, title,
 * total and close texts, the constraint container and an included title-bar binding. Instances
 * come from the inflate overloads, which create the views, or from bind, which wraps existing
 * ones. Each route gives the data binding runtime this layout id.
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

public abstract class DlgAllBillPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of an included layout, whose views are reached through titleBar rather than as fields
   * here. It has the same type as titleBar in the bill details binding.
   */
  @NonNull
  public final LayoutTitleViewBinding titleBar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView closeText;

  /**
   * Arguments follow the order the fields are declared. Three of them are TextViews, so reordering
   * them would compile yet swap the views.
   */
  protected DlgAllBillPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView previewImage, RecyclerView itemList,
      TextView titleText, LayoutTitleViewBinding titleBar, TextView totalText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.totalText = totalText;
    this.closeText = closeText;
  }

  @NonNull
  public static DlgAllBillPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgAllBillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root that is not yet in any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_all_bill_preview, null, false, component);
  }

  @NonNull
  public static DlgAllBillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgAllBillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_all_bill_preview, root, attachToRoot, component);
  }

  public static DlgAllBillPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgAllBillPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dlg_all_bill_preview.
    return (DlgAllBillPreviewBinding)ViewDataBinding.bind(component, view, R.layout.dlg_all_bill_preview);
  }
}
