/*
 * Holds typed references to a message text and a retry row from the include_contract_find_fail
 * layout. Instances come from the static inflate or bind methods. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.include_contract_find_fail
 * and cast the result.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class IncludeContractFindFailBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so a click listener set here covers the whole row rather than a single text.
   */
  @NonNull
  public final LinearLayout retryRow;

  @NonNull
  public final TextView messageText;

  /**
   * The two views differ in type, so a swapped argument order here would not compile.
   */
  protected IncludeContractFindFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, LinearLayout retryRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.retryRow = retryRow;
  }

  /**
   * Inflates detached: root null, attachToRoot false.
   */
  @NonNull
  public static IncludeContractFindFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeContractFindFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on include_contract_find_fail being the layout this class represents.
    return (IncludeContractFindFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_contract_find_fail, null, false, component);
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the view to root, so pass false
   * if the caller adds it.
   */
  @NonNull
  public static IncludeContractFindFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeContractFindFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeContractFindFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_contract_find_fail, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from include_contract_find_fail, such as one placed in a
   * parent layout, instead of inflating a new one.
   */
  public static IncludeContractFindFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContractFindFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeContractFindFailBinding) ViewDataBinding.bind(component, view, R.layout.include_contract_find_fail);
  }
}
