/*
 * Binds the fragment_discover layout, which holds only a MagicIndicator and a ViewPager2. The
 * binding stores the two views and does not link them, so syncing the indicator with the pager is
 * up to the holder. Every static factory passes the fragment_discover layout id to ViewDataBinding
 * and casts the result back.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * DataBinding 生成的类 - 对应布局文件 fragment_discover.xml。
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the indicator and the pager in final fields after the base class receives the
   * component, the root and the local field count.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.pager = pager;
  }

  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Uses the default component; rootView must be the root of a fragment_discover tree.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View rootView, @Nullable Object component) {
    return (FragmentDiscoverBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_discover);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null container and attachToRoot false, the container only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root are not resolved against
    // any container.
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }
}
