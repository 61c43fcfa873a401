/*
 * Keeps final references to the views of the bottom_sheet_room_detail layout: header, price, name,
 * address, date and duration texts, the photo ViewPager2, the tag RecyclerView, the facility
 * FlexboxLayout, the segment control and the scroll container with its ConstraintLayout sections.
 * The class only stores views; it sets no adapter, listener or text, so all of that is done by
 * whoever holds the binding. Instances come from the static bind and inflate methods, which pass
 * the bottom_sheet_room_detail layout id and a binding component to ViewDataBinding and cast the
 * result back.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;
import com.bravitec.app.view.segmentcontrol.SegmentControl;

/**
 * DataBinding 生成的类 - 对应布局文件 bottom_sheet_room_detail.xml。
 */
public abstract class BottomSheetRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  /**
   * Only the reference is held here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ConstraintLayout roomInfoLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final FlexboxLayout facilityFlex;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SegmentControl segmentControl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  /**
   * The pager is stored exactly as received; this class attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 photoPager;

  /**
   * Takes twenty-five views in the same order as the fields, plus the three base-class arguments.
   * A subclass must supply them in exactly this order, because neighbouring parameters share
   * types, such as the runs of TextViews and ConstraintLayouts. A swap there would still compile
   * but bind the wrong views.
   */
  protected BottomSheetRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ShadowLayout shadowLayout, TextView priceText, Button confirmButton,
      ImageView closeImage, TextView nameText, TextView addressText, TextView timeText,
      RecyclerView tagList, TextView countText, TextView totalText, TextView discountText,
      ConstraintLayout roomInfoLayout, ConstraintLayout detailLayout,
      ConstraintLayout policyLayout, FlexboxLayout facilityFlex, TextView descText,
      TextView noticeText, ConstraintLayout bottomLayout, ConstraintLayout contactLayout,
      NestedScrollView scrollView, SegmentControl segmentControl, TextView dateText,
      TextView durationText, ViewPager2 photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.shadowLayout = shadowLayout;
    this.priceText = priceText;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.tagList = tagList;
    this.countText = countText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.roomInfoLayout = roomInfoLayout;
    this.detailLayout = detailLayout;
    this.policyLayout = policyLayout;
    this.facilityFlex = facilityFlex;
    this.descText = descText;
    this.noticeText = noticeText;
    this.bottomLayout = bottomLayout;
    this.contactLayout = contactLayout;
    this.scrollView = scrollView;
    this.segmentControl = segmentControl;
    this.dateText = dateText;
    this.durationText = durationText;
    this.photoPager = photoPager;
  }

  public static BottomSheetRoomDetailBinding bind(@NonNull View rootView) {
    // Binds with the default component; rootView must be the root of a bottom_sheet_room_detail
    // tree.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRoomDetailBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    return (BottomSheetRoomDetailBinding)ViewDataBinding.bind(component, rootView, R.layout.bottom_sheet_room_detail);
  }

  @NonNull
  public static BottomSheetRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout params; attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_room_detail and binds it in one call; the cast narrows
    // the ViewDataBinding it returns.
    return (BottomSheetRoomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (BottomSheetRoomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_detail, null, false, component);
  }
}
