/*
 * Holds typed references to the recycler_store_service layout's three views: the TextViews
 * nameText and priceText and the ImageView serviceIcon. bind wraps an already inflated root and
 * inflate builds a new tree. Both routes call ViewDataBinding with R.layout.recycler_store_service
 * and cast the result to this class. The fields are final, so they stay tied to the views found
 * when the binding was made.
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
 * 门店服务
 */
public abstract class RecyclerStoreServiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView priceText;

    /**
     * The argument order is text, image, text. Passing the two TextViews in swapped order would
     * still compile, but nameText and priceText would then point at each other's view.
     */
    protected RecyclerStoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView nameTextView, ImageView serviceIconView,
                                          TextView priceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        nameText = nameTextView;
        serviceIcon = serviceIconView;
        priceText = priceTextView;
    }

    public static RecyclerStoreServiceBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil.getDefaultComponent(), so when no default exists the binding is
        // made with a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerStoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of recycler_store_service for the cast to this class to hold.
        return (RecyclerStoreServiceBinding) ViewDataBinding.bind(component, view, R.layout.recycler_store_service);
    }

    @NonNull
    public static RecyclerStoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lets the row take that parent's layout
        // parameters while staying unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerStoreServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Equivalent to passing a null root and attachToRoot false to the four-argument overload.
        return (RecyclerStoreServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_service, null, false, component);
    }
}
