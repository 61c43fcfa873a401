/*
 * Gives typed access to the three views of the recycler_store_around_item layout: the ImageView
 * storeImage and the TextViews storeNameText and distanceText. A caller gets an instance from bind
 * on an existing root or from inflate. Each call reaches ViewDataBinding with
 * R.layout.recycler_store_around_item, and the result is cast to this class. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * 门店周边
 */
public abstract class RecyclerStoreAroundItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView storeImage;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView distanceText;

    /**
     * Each view argument fills the field of matching name once, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected RecyclerStoreAroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView storeImageView, TextView storeNameTextView,
                                             TextView distanceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        storeImage = storeImageView;
        storeNameText = storeNameTextView;
        distanceText = distanceTextView;
    }

    public static RecyclerStoreAroundItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerStoreAroundItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of recycler_store_around_item, since the cast to this class
        // depends on that layout id.
        return (RecyclerStoreAroundItemBinding) ViewDataBinding.bind(component, view, R.layout.recycler_store_around_item);
    }

    @NonNull
    public static RecyclerStoreAroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerStoreAroundItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root immediately; with false, root only
        // determines the item's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreAroundItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerStoreAroundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_around_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreAroundItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, so the caller receives a detached tree and
        // must add it to a parent itself.
        return (RecyclerStoreAroundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_around_item, null, false, component);
    }
}
