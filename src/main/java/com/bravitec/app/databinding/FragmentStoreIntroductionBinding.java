/*
 * Binds R.layout.fragment_store_introduction to two TextViews and a MultiLineRadioGroup, and
 * exposes static factories for inflating or binding that layout. The factories delegate to
 * ViewDataBinding and cast to this type, and those without a component argument supply
 * DataBindingUtil's default.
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
import com.bravitec.app.mvp.widget.view.MultiLineRadioGroup;

public abstract class FragmentStoreIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView introText;

  /**
   * The typeGroup field holds the app's own MultiLineRadioGroup type.
   */
  @NonNull
  public final MultiLineRadioGroup typeGroup;

  /**
   * Parameter order is favoriteText, typeGroup, introText, which differs from the field
   * declaration order, so callers must follow this list rather than the fields above.
   */
  protected FragmentStoreIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView favoriteText, MultiLineRadioGroup typeGroup, TextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteText = favoriteText;
    this.introText = introText;
    this.typeGroup = typeGroup;
  }

  @NonNull
  public static FragmentStoreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is attached to root before return.
    return (FragmentStoreIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach binding.getRoot() itself.
    return (FragmentStoreIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_introduction, null, false, component);
  }

  public static FragmentStoreIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated fragment_store_introduction root and creates no new views.
    return (FragmentStoreIntroductionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_store_introduction);
  }
}
