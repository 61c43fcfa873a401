/*
 * Gives typed access to the views of the recycler_store_intro layout: text views, several
 * ConstraintLayout groups, a cover image, three RecyclerViews and three nested bindings of the
 * same included layout type. Static inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads return the binding for a view already inflated from it. The
 * non-deprecated forms fill in DataBindingUtil.getDefaultComponent(). All nineteen fields are
 * final and are set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.EllipsizeTextView;

public abstract class RecyclerStoreIntroBinding extends ViewDataBinding {
  /**
   * This is typed as the app's EllipsizeTextView, not a plain TextView, so that class's own
   * methods can be called on it without a cast.
   */
  @NonNull
  public final EllipsizeTextView descriptionText;

  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * tagList, imageList and commentList are separate RecyclerViews. Each needs its own layout
   * manager and adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView moreText;

  /**
   * firstItemIncluded, secondItemIncluded and thirdItemIncluded share one binding type, so each is
   * a separate instance for a separate copy of the included layout.
   */
  @NonNull
  public final RecyclerCommonWholeBinding firstItemIncluded;

  @NonNull
  public final RecyclerCommonWholeBinding secondItemIncluded;

  @NonNull
  public final ImageView coverImage;

  /**
   * storeLayout, contactLayout and rateLayout are ConstraintLayout groups; hiding one of them
   * hides all its children together.
   */
  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerCommonWholeBinding thirdItemIncluded;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  /**
   * Parameter order must match exactly. Several arguments share a type (TextView,
   * ConstraintLayout, RecyclerView and the nested binding), so a swap compiles but binds fields to
   * the wrong views.
   */
  protected RecyclerStoreIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllipsizeTextView descriptionText, ConstraintLayout introLayout, TextView titleText,
      TextView subtitleText, RecyclerView tagList, TextView moreText,
      RecyclerCommonWholeBinding firstItemIncluded, RecyclerCommonWholeBinding secondItemIncluded,
      ImageView coverImage, ConstraintLayout storeLayout, ConstraintLayout contactLayout,
      ConstraintLayout rateLayout, View dividerView, RecyclerView imageList,
      RecyclerView commentList, TextView priceText, RecyclerCommonWholeBinding thirdItemIncluded,
      TextView scoreText, TextView countText) {
    // _localFieldCount is handed to the base class, which uses it to size the observable slots a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.introLayout = introLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagList = tagList;
    this.moreText = moreText;
    this.firstItemIncluded = firstItemIncluded;
    this.secondItemIncluded = secondItemIncluded;
    this.coverImage = coverImage;
    this.storeLayout = storeLayout;
    this.contactLayout = contactLayout;
    this.rateLayout = rateLayout;
    this.dividerView = dividerView;
    this.imageList = imageList;
    this.commentList = commentList;
    this.priceText = priceText;
    this.thirdItemIncluded = thirdItemIncluded;
    this.scoreText = scoreText;
    this.countText = countText;
  }

  @NonNull
  public static RecyclerStoreIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerStoreIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerStoreIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_intro, null, false, component);
  }

  public static RecyclerStoreIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerStoreIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_store_intro; a binding for any other
    // layout fails it.
    return (RecyclerStoreIntroBinding)ViewDataBinding.bind(component, view, R.layout.recycler_store_intro);
  }
}
