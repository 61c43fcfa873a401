/*
 * Exposes the ten views of the item_store_info layout as final typed fields: six TextViews, the
 * ImageViews logoImage and arrowImage, a plain View named divider, and the ConstraintLayout
 * cardLayout. bind wraps an already inflated root, while the inflate overloads build the tree
 * first. Each route ends in ViewDataBinding with R.layout.item_store_info and a cast to this
 * class. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants.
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
 * 门店信息
 */
public abstract class ItemStoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView priceText;
    /**
     * Declared only as View, so widget-specific methods are not available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView tagText;

    /**
     * The ten view arguments map one-to-one onto the fields in declaration order.
     * _bindingComponent and _root go to ViewDataBinding, which keeps the root for getRoot().
     */
    protected ItemStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView nameTextView, TextView addressTextView,
                                   TextView distanceTextView, ImageView logoImageView,
                                   TextView ratingTextView, TextView priceTextView,
                                   View dividerView, ConstraintLayout cardLayoutView,
                                   ImageView arrowImageView, TextView tagTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        nameText = nameTextView;
        addressText = addressTextView;
        distanceText = distanceTextView;
        logoImage = logoImageView;
        ratingText = ratingTextView;
        priceText = priceTextView;
        divider = dividerView;
        cardLayout = cardLayoutView;
        arrowImage = arrowImageView;
        tagText = tagTextView;
    }

    public static ItemStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // component is forwarded unchanged to ViewDataBinding.bind, and the @Nullable mark allows
        // null here.
        return (ItemStoreInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_store_info);
    }

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new tree is added to root or only
        // receives layout parameters generated by root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStoreInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Equivalent to the four-argument variant called with a null root and attachToRoot false.
        return (ItemStoreInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_info, null, false, component);
    }
}
