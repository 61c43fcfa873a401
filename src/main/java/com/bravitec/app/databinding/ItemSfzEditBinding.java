/*
 * Holds direct references to the six views of one editable row: an input box, three text labels, a
 * content layout and a divider. Static factories either inflate that row's layout or attach to an
 * already inflated one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Abstract holder for the views. A concrete subclass supplies the binding logic.
 */
public abstract class ItemSfzEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Stores the views it is given unchanged. The caller must pass them in this parameter order,
   * because four of them share the TextView type and a swap would not be caught at compile time.
   */
  protected ItemSfzEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView titleText, TextView hintText, TextView unitText,
      ConstraintLayout contentLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  /**
   * Uses the default binding component and delegates to the component overload, so the view comes
   * back with no parent.
   */
  @NonNull
  public static ItemSfzEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. root may be null when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemSfzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSfzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemSfzEditBinding>inflateInternal(inflater, R.layout.item_sfz_edit,
                root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSfzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSfzEditBinding>inflateInternal(inflater, R.layout.item_sfz_edit, null, false, bindingComponent);
  }

  /**
   * Binds to the default component. view must be the root of this row layout, because the lookup
   * is keyed by that layout's id.
   */
  public static ItemSfzEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSfzEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to this row layout.
    return (ItemSfzEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sfz_edit);
  }
}
