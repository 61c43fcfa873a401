/*
 * Gives typed, final references to the views of the activity_camera_layout layout, such as the
 * crop view, camera container, shutter image and the top and bottom bars. Callers get an instance
 * only through the static methods. The inflate overloads create the view tree from the layout and
 * bind it, while bind attaches to a tree that already exists. Every path ends in ViewDataBinding
 * with the layout id and a binding component, and the result is cast back to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.camera.crop2.CropImageView;

/**
 * DataBinding 生成的类 - 对应布局文件 activity_camera_layout.xml。
 */
public abstract class ActivityCameraLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView shutterImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * The class is abstract and this constructor is protected, so only a subclass can call it. Each
   * view argument lands in the field of the same name, and the first three arguments go straight
   * to ViewDataBinding.
   */
  protected ActivityCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button confirmButton, TextView tipText, ImageView backImage,
      TextView flashText, TextView albumText, FrameLayout cameraContainer, CropImageView cropView,
      RelativeLayout topBar, RelativeLayout bottomBar, ImageView shutterImage,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.backImage = backImage;
    this.flashText = flashText;
    this.albumText = albumText;
    this.cameraContainer = cameraContainer;
    this.cropView = cropView;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.shutterImage = shutterImage;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * Passes DataBindingUtil's default component; rootView must be the root of an inflated
   * activity_camera_layout tree.
   */
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    return (ActivityCameraLayoutBinding)ViewDataBinding.bind(component, rootView, R.layout.activity_camera_layout);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with attachToRoot true
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_camera_layout and binds the new root in one call; the cast
    // narrows the ViewDataBinding it returns.
    return (ActivityCameraLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityCameraLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_layout, null, false, component);
  }
}
