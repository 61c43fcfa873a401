/*
 * Holds typed references to the item_sfz_btn layout: one title TextView and its enclosing
 * ConstraintLayout, both public and final. The static bind overloads wrap an existing view, and
 * the inflate overloads create a new one. Each overload funnels into the base class with this
 * layout id, using the default component unless the caller gives one.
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

public abstract class ItemSfzBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout itemLayout;

  protected ItemSfzBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout itemLayout) {
    // The base class tracks _localFieldCount observed fields; the two views are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemLayout = itemLayout;
  }

  public static ItemSfzBtnBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSfzBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is valid only when the view was inflated from item_sfz_btn.
    return (ItemSfzBtnBinding)bind(component, view, R.layout.item_sfz_btn);
  }

  @NonNull
  public static ItemSfzBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSfzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters; whether the view joins it depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSfzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSfzBtnBinding)inflateInternal(inflater, R.layout.item_sfz_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSfzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout_ attributes have nothing to resolve
    // against.
    return (ItemSfzBtnBinding)inflateInternal(inflater, R.layout.item_sfz_btn, null, false, component);
  }
}
