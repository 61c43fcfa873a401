/*
 * Gives typed access to the icon, title and subtitle texts, and ConstraintLayout container of the
 * recycler_unlock_quick layout. Every inflate and bind overload resolves to that layout id through
 * ViewDataBinding, with DataBindingUtil's default component filled in when none is given.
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

public abstract class RecyclerUnlockQuickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final TextView unlockTitleText;

  @NonNull
  public final ConstraintLayout unlockLayout;

  @NonNull
  public final TextView unlockSubtitleText;

  /**
   * unlockTitleText and unlockSubtitleText share TextView, so a swapped argument would compile yet
   * bind the title field to the subtitle view.
   */
  protected RecyclerUnlockQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unlockIcon, TextView unlockTitleText, ConstraintLayout unlockLayout,
      TextView unlockSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockIcon = unlockIcon;
    this.unlockTitleText = unlockTitleText;
    this.unlockLayout = unlockLayout;
    this.unlockSubtitleText = unlockSubtitleText;
  }

  @NonNull
  public static RecyclerUnlockQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerUnlockQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a RecyclerView adapter pass its parent for layout params while
    // leaving attachment to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerUnlockQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and bind name recycler_unlock_quick, so the four fields must
    // exist in that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_unlock_quick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerUnlockQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes have nothing to resolve against until the
    // view is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_unlock_quick, null, false, component);
  }

  public static RecyclerUnlockQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerUnlockQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, with the layout id selecting the
    // binding type.
    return (RecyclerUnlockQuickBinding)bind(component, view, R.layout.recycler_unlock_quick);
  }
}
