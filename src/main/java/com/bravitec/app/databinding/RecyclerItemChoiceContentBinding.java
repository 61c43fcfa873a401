/*
 * Gives typed access to the two TextViews and the ConstraintLayout of
 * R.layout.recycler_item_choice_content. bind wraps a view tree already inflated from that layout,
 * and inflate produces one. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads, which call ViewDataBinding directly.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerItemChoiceContentBinding extends ViewDataBinding {
   @NonNull
   public final TextView choiceTitle;
   @NonNull
   public final TextView choiceSubtitle;
   @NonNull
   public final ConstraintLayout choiceLayout;

   /**
    * choiceTitle and choiceSubtitle are both TextViews, so passing them in the wrong order
    * compiles yet swaps the two views; the layout comes last.
    */
   protected RecyclerItemChoiceContentBinding(Object bindingComponent, View root, int localFieldCount, TextView choiceTitle, TextView choiceSubtitle, ConstraintLayout choiceLayout) {
      super(bindingComponent, root, localFieldCount);
      this.choiceTitle = choiceTitle;
      this.choiceSubtitle = choiceSubtitle;
      this.choiceLayout = choiceLayout;
   }

   public static RecyclerItemChoiceContentBinding bind(@NonNull View view) {
      // The default component is whatever DataBindingUtil holds at call time, which may be null.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerItemChoiceContentBinding bind(@NonNull View view, @Nullable Object component) {
      return (RecyclerItemChoiceContentBinding)ViewDataBinding.bind(component, view, R.layout.recycler_item_choice_content);
   }

   @NonNull
   public static RecyclerItemChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerItemChoiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // root only supplies LayoutParams unless attachToRoot is true, in which case the view is
      // also added to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerItemChoiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerItemChoiceContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_choice_content, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerItemChoiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Equivalent to inflate(inflater, null, false, component).
      return (RecyclerItemChoiceContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_choice_content, null, false, component);
   }
}
