/*
 * Holds a typed reference to the single markerText TextView of the view_marker layout, which a
 * subclass passes in. The static overloads either bind an existing view or inflate the layout
 * anew. All of them reach the base class with this layout id and either a given component or the
 * default one.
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

public abstract class ViewMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView markerText;

  protected ViewMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView markerText) {
    // Stores the one text view after the base class sets up its observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.markerText = markerText;
  }

  public static ViewMarkerBinding bind(@NonNull View view) {
    // Uses the default component, null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_marker for the cast to hold.
    return (ViewMarkerBinding)bind(component, view, R.layout.view_marker);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMarkerBinding)inflateInternal(inflater, R.layout.view_marker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied.
    return (ViewMarkerBinding)inflateInternal(inflater, R.layout.view_marker, null, false, component);
  }
}
