/*
 * Binds the two views of the my_service layout, a Banner from the com.youth.banner library and a
 * RecyclerView, and supplies the standard inflate and bind factories. Overloads without a
 * component fill in DataBindingUtil's default component, and every path hands the my_service
 * layout id to ViewDataBinding.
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
import com.youth.banner.Banner;

public abstract class MyServiceBinding extends ViewDataBinding {
  /**
   * A third-party view held like any platform view; the binding only keeps the reference and sets
   * nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list;

  protected MyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
  }

  @NonNull
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_service, null, false, component);
  }

  @NonNull
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_service, root, attachToRoot, component);
  }

  public static MyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from my_service; the layout id decides which binding
    // ViewDataBinding.bind returns, and that binding is then cast.
    return (MyServiceBinding) ViewDataBinding.bind(component, view, R.layout.my_service);
  }
}
