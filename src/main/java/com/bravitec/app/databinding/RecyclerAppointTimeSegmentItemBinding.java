/*
 * Exposes the ConstraintLayout root and one TextView of
 * R.layout.recycler_appoint_time_segment_item as final fields. Instances come from bind, which
 * wraps a view already inflated from that layout, or from inflate, which inflates it. The
 * default-component overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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

public abstract class RecyclerAppointTimeSegmentItemBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView timeText;

   /**
    * rootLayout and timeText are set once here and never reassigned, so the binding keeps the same
    * views for its whole life.
    */
   protected RecyclerAppointTimeSegmentItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView timeText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.timeText = timeText;
   }

   public static RecyclerAppointTimeSegmentItemBinding bind(@NonNull View view) {
      // getDefaultComponent() returns null when no default component has been set, and the
      // @Nullable component parameter accepts that.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerAppointTimeSegmentItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (RecyclerAppointTimeSegmentItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_appoint_time_segment_item);
   }

   @NonNull
   public static RecyclerAppointTimeSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerAppointTimeSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // A non-null root supplies LayoutParams; attachToRoot decides whether the view is also added
      // to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerAppointTimeSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerAppointTimeSegmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_appoint_time_segment_item, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerAppointTimeSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (RecyclerAppointTimeSegmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_appoint_time_segment_item, null, false, component);
   }
}
