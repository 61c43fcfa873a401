/*
 * Binds R.layout.item_personal_new to seven final fields: two ConstraintLayouts, two ImageViews,
 * two TextViews and a divider View. bind wraps an existing view tree from that layout, and inflate
 * creates one, with or without a parent. Each route ends in ViewDataBinding with the given or the
 * default component.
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

import com.bravitec.app.R;

public abstract class ItemPersonalNewBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final View divider;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ImageView arrowIcon;
   @NonNull
   public final TextView badgeText;

   /**
    * The parameter order matches the field declaration order, so each argument maps onto the field
    * of the same position. The two ConstraintLayouts, layout and contentLayout, share a type, so
    * only their positions tell them apart.
    */
   protected ItemPersonalNewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText,ConstraintLayout layout, View divider, ConstraintLayout contentLayout, ImageView arrowIcon, TextView badgeText) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.titleText = titleText;
      this.layout = layout;
      this.divider = divider;
      this.contentLayout = contentLayout;
      this.arrowIcon = arrowIcon;
      this.badgeText = badgeText;
   }

   public static ItemPersonalNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemPersonalNewBinding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view inflated from R.layout.item_personal_new; a binding of any other class
      // makes the cast throw ClassCastException.
      return (ItemPersonalNewBinding)ViewDataBinding.bind(component, view, R.layout.item_personal_new);
   }

   @NonNull
   public static ItemPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemPersonalNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_new, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, so the result is detached and its top-level layout_ attributes
      // are not applied.
      return (ItemPersonalNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_new, null, false, component);
   }
}
