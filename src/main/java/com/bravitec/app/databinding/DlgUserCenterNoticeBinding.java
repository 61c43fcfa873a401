/*
 * Binds R.layout.dlg_user_center_notice to four final view fields, three TextViews and one plain
 * View, so callers reach them without findViewById. bind wraps a view already inflated from that
 * layout and inflate creates one. Both paths pass DataBindingUtil's default component when none is
 * given.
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

public abstract class DlgUserCenterNoticeBinding extends ViewDataBinding {
   @NonNull
   public final TextView actionText;
   @NonNull
   public final TextView contentText;
   @NonNull
   public final View divider;
   @NonNull
   public final TextView titleText;

   /**
    * Arguments arrive as title, content, divider, action, which is not the field declaration
    * order. Three of them are TextViews, so swapping two still compiles but wires the wrong view
    * to a field.
    */
   protected DlgUserCenterNoticeBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView contentText, View divider, TextView actionText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.contentText = contentText;
      this.divider = divider;
      this.actionText = actionText;
   }

   public static DlgUserCenterNoticeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DlgUserCenterNoticeBinding bind(@NonNull View view, @Nullable Object component) {
      return (DlgUserCenterNoticeBinding)ViewDataBinding.bind(component, view, R.layout.dlg_user_center_notice);
   }

   @NonNull
   public static DlgUserCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DlgUserCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // root only lends LayoutParams unless attachToRoot is true, in which case the inflated view
      // is also added to root; with a null root, attachToRoot has no effect.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DlgUserCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DlgUserCenterNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_user_center_notice, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static DlgUserCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DlgUserCenterNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_user_center_notice, null, false, component);
   }
}
