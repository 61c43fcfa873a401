/*
 * Binds the item_file_url layout, a single file entry with an icon, a file name, a file size, a
 * delete image and the ConstraintLayout that wraps them. The class holds these views only, so
 * filling the texts or handling a tap on the delete image is left to the holder. The static bind
 * and inflate methods all pass the item_file_url layout id to ViewDataBinding and cast the result.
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

/**
 * DataBinding 生成的类 - 对应布局文件 item_file_url.xml。
 */
public abstract class ItemFileUrlBinding extends ViewDataBinding {
  /** 文件图标 */
  @NonNull
  public final ImageView fileIcon;
  /** 删除按钮 */
  @NonNull
  public final ImageView deleteImage;
  /** 整个条目布局 */
  @NonNull
  public final ConstraintLayout itemLayout;
  /** 文件名称 */
  @NonNull
  public final TextView fileNameText;
  /** 文件大小 */
  @NonNull
  public final TextView fileSizeText;

  /**
   * Only a subclass can call it. The five views are stored in parameter order, and fileNameText
   * and fileSizeText are adjacent TextViews whose swap would still compile.
   */
  protected ItemFileUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileIcon, ImageView deleteImage, ConstraintLayout itemLayout,
      TextView fileNameText, TextView fileSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.deleteImage = deleteImage;
    this.itemLayout = itemLayout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
  }

  /** 根据根视图创建 Binding 实例 */
  public static ItemFileUrlBinding bind(@NonNull View rootView) {
    // Passes DataBindingUtil's default component, so the two-argument overload does the work.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /** 注意该方法被标记为 @Deprecated，请使用上面不带 bindingComponent 参数的方法 */
  @Deprecated
  public static ItemFileUrlBinding bind(@NonNull View rootView, @Nullable Object component) {
    // rootView must be the root of an item_file_url tree.
    return (ItemFileUrlBinding)ViewDataBinding.bind(component, rootView, R.layout.item_file_url);
  }

  /** 通过 LayoutInflater 加载布局。 */
  @NonNull
  public static ItemFileUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the entry layout params suited to that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** 注意该方法被标记为 @Deprecated，请使用上面不带 bindingComponent 参数的方法 */
  @NonNull
  @Deprecated
  public static ItemFileUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one inflateInternal call.
    return (ItemFileUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_file_url, root, attachToRoot, component);
  }

  /** 注意该方法被标记为 @Deprecated，请使用上面不带 bindingComponent 参数的方法 */
  @NonNull
  @Deprecated
  public static ItemFileUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so root-level layout attributes are not resolved against a
    // container.
    return (ItemFileUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_file_url, null, false, component);
  }
}
