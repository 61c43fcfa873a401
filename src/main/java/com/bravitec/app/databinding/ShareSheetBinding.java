/*
 * Gives typed access to the ten fields of the bottom_sheet_share layout. Two of them, bottomBar
 * and shareList, are typed as other binding classes; the rest are views, including a
 * ConstraintLayout, a RecyclerView and two image views. Inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in ViewDataBinding.bind with the same layout
 * id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class ShareSheetBinding extends ViewDataBinding {
    @NonNull
    public final StoreDetailPosterShareBinding bottomBar;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * Typed as a binding class, not as a list view. The RecyclerView in this layout is
     * recyclerList.
     */
    @NonNull
    public final CommonPosterShareBinding shareList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * All ten arguments are positional, in an order unlike the fields. iconImage and logoImage are
     * both ImageView, and cancelText, subtitleText and titleText are all TextView, so exchanging
     * any same-typed pair compiles and silently wires the wrong view.
     */
    protected ShareSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, CommonPosterShareBinding shareList, TextView cancelText,
            TextView subtitleText, RecyclerView recyclerList, ImageView logoImage,
            RelativeLayout rootLayout, ConstraintLayout contentLayout,
            StoreDetailPosterShareBinding bottomBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.shareList = shareList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attach, so the root comes back detached for the caller to
        // place, for example as sheet content.
        return (ShareSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_share, null, false, component);
    }

    @NonNull
    public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false with a non-null root only lends layout
        // params.
        return (ShareSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_share, root, attachToRoot, component);
    }

    public static ShareSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of bottom_sheet_share, since that layout id fixes which
        // binding is cast.
        return (ShareSheetBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_share);
    }
}
