/*
 * Holds typed references to the three text views and the container of the item_sfz_show layout,
 * and offers static ways to obtain one. An instance comes either from an already inflated view
 * through bind or from inflating the layout anew. The overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those call into
 * ViewDataBinding with the layout id and cast the result to this type.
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

public abstract class ItemSfzShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView thirdText;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The four
   * views are stored exactly as given.
   */
  protected ItemSfzShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ConstraintLayout container, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.thirdText = thirdText;
  }

  public static ItemSfzShowBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSfzShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding created for item_sfz_show.
    return (ItemSfzShowBinding)ViewDataBinding.bind(component, view, com.bravitec.app.R.layout.item_sfz_show);
  }

  @NonNull
  public static ItemSfzShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSfzShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSfzShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSfzShowBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.item_sfz_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSfzShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view whose root gets no
    // layout parameters from a parent.
    return (ItemSfzShowBinding)ViewDataBinding.inflateInternal(inflater, com.bravitec.app.R.layout.item_sfz_show, null, false, component);
  }
}
