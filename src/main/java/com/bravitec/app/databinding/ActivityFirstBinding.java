/*
 * Holds typed references to the image view and view pager of the activity_first layout. Its static
 * factories get an instance either by inflating that layout or by binding a view already inflated
 * from it. The short overloads supply DataBindingUtil's default component and delegate to the
 * component-taking overloads, which call the ViewDataBinding helpers with R.layout.activity_first
 * and cast the result to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;

public abstract class ActivityFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass calls this with the views it found; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and the new hierarchy is added to it only when attachToRoot
    // is true.
    return (ActivityFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the hierarchy detached from any parent.
    return (ActivityFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first, null, false, component);
  }

  public static ActivityFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstBinding)ViewDataBinding.bind(component, view, R.layout.activity_first);
  }
}
