/*
 * Holds six views of R.layout.view_common_title_bar: a back ImageView, title and right TextViews,
 * a ProgressBar, an AppCompat Toolbar and a RelativeLayout. It can be bound on its own through
 * bind or inflate. ActivityAddressBinding also holds one as its titleBar field, so changes to
 * these fields reach code that uses that field. Every factory overload ends in ViewDataBinding
 * with the given or the default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ViewCommonTitleBarBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView rightText;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final RelativeLayout titleBarLayout;

   /**
    * titleText and rightText share a type and sit apart in the parameter list, so swapping them
    * compiles but points each field at the wrong view. All six views are stored as passed.
    */
   protected ViewCommonTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, TextView titleText, ProgressBar progressBar, TextView rightText, Toolbar toolbar, RelativeLayout titleBarLayout) {
      super(bindingComponent, root, localFieldCount);
      this.backIcon = backIcon;
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.rightText = rightText;
      this.toolbar = toolbar;
      this.titleBarLayout = titleBarLayout;
   }

   public static ViewCommonTitleBarBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewCommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
      // Throws ClassCastException if the view's binding is not a ViewCommonTitleBarBinding; the
      // view must come from R.layout.view_common_title_bar.
      return (ViewCommonTitleBarBinding)ViewDataBinding.bind(component, view, R.layout.view_common_title_bar);
   }

   @NonNull
   public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
      // Has the same effect as inflate(inflater, null, false): the view comes back detached, with
      // no LayoutParams from a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ViewCommonTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_title_bar, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ViewCommonTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_title_bar, null, false, component);
   }
}
