/*
 * Binds the item_bank_info_edit layout: a title bar with back, camera and album images, two
 * labels, eight form rows and two UploadPhotoView photo slots. The class keeps these references
 * only and holds no form values or validation. The static bind and inflate methods are the entry
 * points, and they route through ViewDataBinding with this layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.UploadPhotoView;

/**
 * DataBinding 生成的类 - 对应布局文件 item_bank_info_edit.xml。
 */
public abstract class ItemBankInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  /**
   * Rows one to three each hold a ConstraintLayout, an EditText and a hint TextView, while rows
   * four and five lack a hint. Rows six and eight hold a TextView instead of an EditText, and row
   * seven has only a TextView with no layout field.
   */
  @NonNull
  public final ConstraintLayout row1Layout;

  @NonNull
  public final EditText row1Edit;

  @NonNull
  public final TextView row1Hint;

  @NonNull
  public final ConstraintLayout row2Layout;

  @NonNull
  public final EditText row2Edit;

  @NonNull
  public final TextView row2Hint;

  @NonNull
  public final ConstraintLayout row3Layout;

  @NonNull
  public final EditText row3Edit;

  @NonNull
  public final TextView row3Hint;

  @NonNull
  public final ConstraintLayout row4Layout;

  @NonNull
  public final EditText row4Edit;

  @NonNull
  public final ConstraintLayout row5Layout;

  @NonNull
  public final EditText row5Edit;

  @NonNull
  public final ConstraintLayout row6Layout;

  @NonNull
  public final TextView row6Text;

  @NonNull
  public final TextView row7Text;

  @NonNull
  public final TextView row8Text;

  @NonNull
  public final ConstraintLayout row8Layout;

  /**
   * The front and back photo slots share the UploadPhotoView type; only the field name tells them
   * apart.
   */
  @NonNull
  public final UploadPhotoView frontPhotoView;

  @NonNull
  public final UploadPhotoView backPhotoView;

  /**
   * Takes twenty-six views in field order after the base-class arguments. row8Text comes before
   * row8Layout, the reverse of the other rows. Many neighbouring parameters share a type, so a
   * wrong order still compiles.
   */
  protected ItemBankInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backImage, ImageView cameraImage, ImageView albumImage,
      TextView label1Text, TextView label2Text, ConstraintLayout row1Layout,
      EditText row1Edit, TextView row1Hint, ConstraintLayout row2Layout, EditText row2Edit,
      TextView row2Hint, ConstraintLayout row3Layout, EditText row3Edit, TextView row3Hint,
      ConstraintLayout row4Layout, EditText row4Edit, ConstraintLayout row5Layout,
      EditText row5Edit, ConstraintLayout row6Layout, TextView row6Text, TextView row7Text,
      TextView row8Text, ConstraintLayout row8Layout, UploadPhotoView frontPhotoView,
      UploadPhotoView backPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.albumImage = albumImage;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.row1Layout = row1Layout;
    this.row1Edit = row1Edit;
    this.row1Hint = row1Hint;
    this.row2Layout = row2Layout;
    this.row2Edit = row2Edit;
    this.row2Hint = row2Hint;
    this.row3Layout = row3Layout;
    this.row3Edit = row3Edit;
    this.row3Hint = row3Hint;
    this.row4Layout = row4Layout;
    this.row4Edit = row4Edit;
    this.row5Layout = row5Layout;
    this.row5Edit = row5Edit;
    this.row6Layout = row6Layout;
    this.row6Text = row6Text;
    this.row7Text = row7Text;
    this.row8Text = row8Text;
    this.row8Layout = row8Layout;
    this.frontPhotoView = frontPhotoView;
    this.backPhotoView = backPhotoView;
  }

  public static ItemBankInfoEditBinding bind(@NonNull View rootView) {
    // Uses the default component; rootView must be the root of an item_bank_info_edit tree.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankInfoEditBinding bind(@NonNull View rootView, @Nullable Object component) {
    return (ItemBankInfoEditBinding)ViewDataBinding.bind(component, rootView, R.layout.item_bank_info_edit);
  }

  @NonNull
  public static ItemBankInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form's root stays unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params when non-null; attachToRoot true also adds the form to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one inflateInternal call; the cast narrows its
    // ViewDataBinding result.
    return (ItemBankInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_info_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBankInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_info_edit, null, false, component);
  }
}
