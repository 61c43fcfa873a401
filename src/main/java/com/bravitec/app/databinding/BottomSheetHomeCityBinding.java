/*
 * Binds R.layout.bottom_sheet_home_city to nine final view fields: two RecyclerViews, an image,
 * four text views and two containers. Instances come only from the static inflate and bind
 * factories, which delegate to ViewDataBinding and cast its result to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component, and only the overloads
 * taking a component are marked deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetHomeCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImg;

  /**
   * This is one of two separate RecyclerViews in the layout; this class gives neither one an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView communityRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The header container is a RelativeLayout, while contentLayout is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * The two RecyclerView arguments and the four TextView arguments are easy to transpose. The
   * order here, communityRecyclerView then recyclerView and cancelText, locationText, tvCommunity,
   * tvTitle, is what maps each view to its field.
   */
  protected BottomSheetHomeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImg, RecyclerView communityRecyclerView, RecyclerView recyclerView,
      TextView cancelText, TextView locationText, TextView tvCommunity, TextView tvTitle,
      ConstraintLayout contentLayout, RelativeLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.communityRecyclerView = communityRecyclerView;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.locationText = locationText;
    this.tvCommunity = tvCommunity;
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.header = header;
  }

  @NonNull
  public static BottomSheetHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the sheet's tree to root; with false, root only
    // supplies layout parameters.
    return (BottomSheetHomeCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_home_city, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, which suits content handed to a container that attaches it on its
    // own.
    return (BottomSheetHomeCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_home_city, null, false, component);
  }

  public static BottomSheetHomeCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHomeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated bottom_sheet_home_city root and does not create new views.
    return (BottomSheetHomeCityBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_home_city);
  }
}
