/*
 * Gives typed access to the ccb_activity_main layout: a Button, a LinearLayout, a WebView and the
 * binding of an included layout of type LayoutTitleViewBinding. New views come from
 * ViewDataBinding.inflateInternal, and existing roots are wrapped by ViewDataBinding.bind, both
 * with R.layout.ccb_activity_main. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class CcbActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed LayoutTitleViewBinding, not the ViewCommonTitleBarBinding used by the other layouts
   * here.
   */
  @NonNull
  public final LayoutTitleViewBinding includedBinding;

  /**
   * Only the reference is held here; WebView settings and page loading are left to the code that
   * uses the binding.
   */
  @NonNull
  public final WebView webView;

  protected CcbActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout layout, LayoutTitleViewBinding includedBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.includedBinding = includedBinding;
    this.webView = webView;
  }

  @NonNull
  public static CcbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates unattached with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to inflateInternal along with the ccb_activity_main layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ccb_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CcbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ccb_activity_main, null, false, component);
  }

  public static CcbActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcbActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to CcbActivityMainBinding.
    return (CcbActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.ccb_activity_main);
  }
}
