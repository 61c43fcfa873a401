/*
 * Collects typed references to the twenty-seven fields of the fragment_me_new layout, from
 * avatarImage through footerLayout. The binding is built either by inflating
 * R.layout.fragment_me_new or by binding an already inflated view. The inflate overloads chain
 * down to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, filling
 * in DataBindingUtil's default component when none is given. Besides plain framework views it
 * holds an app-specific ContractChangeView and a nested MyServiceBinding.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravitec.app.R;
import com.bravitec.app.view.contractChange.ContractChangeView;

public abstract class FragmentMeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView idText;

  /**
   * App-specific view class; the binding only stores the reference and calls nothing on it.
   */
  @NonNull
  public final ContractChangeView contractView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  /**
   * A binding for an included layout, not a view: the views inside the include are reached through
   * this object's own fields.
   */
  @NonNull
  public final MyServiceBinding includedProfileCard;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * No adapter or layout manager is set here; whoever owns the binding must configure this list.
   */
  @NonNull
  public final RecyclerView serviceList;

  /**
   * The SwipeRefreshLayout and the NestedScrollView are kept as separate fields, and any refresh
   * listener or scroll handling is wired outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Thirty parameters are matched to fields by position only. Runs of the same type, such as the
   * three TextViews near the end and the repeated ImageViews and ConstraintLayouts, mean a
   * reordered argument still compiles while binding the wrong view.
   */
  protected FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView settingsIcon, ImageView messageIcon,
      ConstraintLayout profileLayout, TextView nicknameText, TextView idText,
      ContractChangeView contractView, TextView balanceText, ImageView couponIcon,
      ImageView orderIcon, ImageView favoriteIcon, LinearLayout orderLayout,
      ConstraintLayout walletLayout, LinearLayout balanceLayout,
      MyServiceBinding includedProfileCard, ConstraintLayout vipLayout,
      RecyclerView serviceList, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollContainer, TextView followText, TextView fansText, ImageView vipIcon,
      ConstraintLayout bannerLayout, TextView likeText, TextView collectText, TextView historyText,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.profileLayout = profileLayout;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.contractView = contractView;
    this.balanceText = balanceText;
    this.couponIcon = couponIcon;
    this.orderIcon = orderIcon;
    this.favoriteIcon = favoriteIcon;
    this.orderLayout = orderLayout;
    this.walletLayout = walletLayout;
    this.balanceLayout = balanceLayout;
    this.includedProfileCard = includedProfileCard;
    this.vipLayout = vipLayout;
    this.serviceList = serviceList;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.followText = followText;
    this.fansText = fansText;
    this.vipIcon = vipIcon;
    this.bannerLayout = bannerLayout;
    this.likeText = likeText;
    this.collectText = collectText;
    this.historyText = historyText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that reaches the deprecated two-argument form, so the returned root gets
    // no layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware entry: only the component is defaulted before the four-argument form inflates
    // into or alongside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_new, null, false, component);
  }

  @Deprecated
  public static FragmentMeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this layout's type.
    return (FragmentMeNewBinding)bind(component, view, R.layout.fragment_me_new);
  }

  public static FragmentMeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
