/*
 * Typed holder for R.layout.item_bill_module_5 with eight views: a LinearLayout and a
 * ConstraintLayout, an ImageView, an EditText and four TextViews. bind attaches to a view inflated
 * from that layout and inflate builds one. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ItemBillModule5Binding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final ConstraintLayout itemLayout;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final EditText inputText;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final TextView footerText;

   /**
    * Takes titleText before subtitleText, the reverse of the field declarations. Both are
    * TextViews, so a caller that swaps them still compiles and gets each field pointing at the
    * other view. All eight views are stored as passed, with no null check.
    */
   protected ItemBillModule5Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView icon, ConstraintLayout itemLayout, TextView titleText, TextView subtitleText, EditText inputText, TextView valueText,TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.icon = icon;
      this.itemLayout = itemLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.inputText = inputText;
      this.valueText = valueText;
      this.footerText = footerText;
   }

   public static ItemBillModule5Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemBillModule5Binding bind(@NonNull View view, @Nullable Object component) {
      // Throws ClassCastException if the binding produced for the view is not an
      // ItemBillModule5Binding, so pass only views from R.layout.item_bill_module_5.
      return (ItemBillModule5Binding)ViewDataBinding.bind(component, view, R.layout.item_bill_module_5);
   }

   @NonNull
   public static ItemBillModule5Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemBillModule5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passing a parent with attachToRoot false gives the view that parent's LayoutParams without
      // adding it; true also adds it to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemBillModule5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemBillModule5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_5, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemBillModule5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemBillModule5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_module_5, null, false, component);
   }
}
