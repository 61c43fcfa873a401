/*
 * Provides typed access to the one TextView of the recycler_item_choice_title layout, along with
 * static inflate and bind helpers. The non-deprecated helpers pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call into ViewDataBinding
 * with this layout id.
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

public abstract class RecyclerItemChoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A concrete subclass supplies the located TextView, and the final field stores it once.
   */
  protected RecyclerItemChoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static RecyclerItemChoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_choice_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_choice_title, null, false, component);
  }

  public static RecyclerItemChoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemChoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from recycler_item_choice_title.
    return (RecyclerItemChoiceTitleBinding)ViewDataBinding.bind(component, view, R.layout.recycler_item_choice_title);
  }
}
