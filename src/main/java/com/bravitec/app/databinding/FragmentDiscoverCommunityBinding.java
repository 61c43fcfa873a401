/*
 * Binds the fragment_discover_community layout, whose only referenced view is one RecyclerView.
 * The static inflate and bind methods create instances. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that take one, ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_discover_community.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class FragmentDiscoverCommunityBinding extends ViewDataBinding {
  /**
   * Only the view is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView communityList;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores the one list
   * view.
   */
  protected FragmentDiscoverCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView communityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityList = communityList;
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentDiscoverCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDiscoverCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_community, null, false, component);
  }

  /**
   * Inside a fragment's view creation, passing the container with attachToRoot false keeps its
   * layout parameters while the fragment system adds the view, avoiding a second parent.
   */
  @NonNull
  public static FragmentDiscoverCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDiscoverCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_community, root, attachToRoot, component);
  }

  /**
   * Wraps an existing fragment_discover_community view tree.
   */
  public static FragmentDiscoverCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast relies on it matching this
    // class.
    return (FragmentDiscoverCommunityBinding) ViewDataBinding.bind(component, view, R.layout.fragment_discover_community);
  }
}
