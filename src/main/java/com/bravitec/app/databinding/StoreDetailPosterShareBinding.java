/*
 * Exposes the fourteen views of the store_detail_poster_share layout as final fields. These are
 * text views, image views, a FlexboxLayout, a plain View and a NestedScrollView. The binding is
 * built by inflating the layout or by binding an already inflated view. Overloads without a
 * component take DataBindingUtil's default component and pass it down to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.store_detail_poster_share,
 * casting the result to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;

public abstract class StoreDetailPosterShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView qrIcon;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final FlexboxLayout tagLayout;

    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView descText;

    /**
     * A NestedScrollView; any view inside it is laid out within the scroll container rather than
     * at fixed screen size.
     */
    @NonNull
    public final NestedScrollView posterScroll;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceUnitText;

    /**
     * Each of the fourteen views is assigned exactly once; _localFieldCount is handed to
     * ViewDataBinding as is.
     */
    protected StoreDetailPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView qrIcon, TextView shopName, FlexboxLayout tagLayout,
            View divider, ImageView logoImage, TextView priceText, TextView oldPriceText,
            ImageView posterImage, TextView descText, NestedScrollView posterScroll,
            TextView footerText, TextView timeText, TextView priceUnitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.qrIcon = qrIcon;
        this.shopName = shopName;
        this.tagLayout = tagLayout;
        this.divider = divider;
        this.logoImage = logoImage;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.posterImage = posterImage;
        this.descText = descText;
        this.posterScroll = posterScroll;
        this.footerText = footerText;
        this.timeText = timeText;
        this.priceUnitText = priceUnitText;
    }

    @NonNull
    public static StoreDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree is inflated unattached and the root's XML layout parameters are
        // not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root shapes layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on store_detail_poster_share being bound to a subclass of this class.
        return (StoreDetailPosterShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_detail_poster_share, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StoreDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return (StoreDetailPosterShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_detail_poster_share, null, false, component);
    }

    public static StoreDetailPosterShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailPosterShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree; pass the root view inflated from store_detail_poster_share.
        return (StoreDetailPosterShareBinding) ViewDataBinding.bind(component, view, R.layout.store_detail_poster_share);
    }
}
