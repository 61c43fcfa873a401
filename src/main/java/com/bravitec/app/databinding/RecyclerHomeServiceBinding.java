/*
 * Exposes a Banner and a RecyclerView from the recycler_home_service layout and supplies factories
 * that inflate that layout or bind to a view already inflated from it. Factories without a
 * component pull DataBindingUtil's default component and delegate. The deprecated overloads call
 * ViewDataBinding with R.layout.recycler_home_service and cast the result to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.youth.banner.Banner;

public abstract class RecyclerHomeServiceBinding extends ViewDataBinding {

    /**
     * A Banner from an external library, so that library must be available when the layout
     * inflates.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final RecyclerView serviceList;

    /**
     * The two views are set once here and stay fixed afterwards.
     */
    protected RecyclerHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerView, RecyclerView serviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.serviceList = serviceList;
    }

    @NonNull
    public static RecyclerHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the tree is left unattached and the root's XML layout parameters are
        // not used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only when attachToRoot is true is the inflated tree added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on recycler_home_service being bound to a subclass of this type.
        return (RecyclerHomeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_service, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerHomeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_service, null, false, component);
    }

    public static RecyclerHomeServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a recycler_home_service tree.
        return (RecyclerHomeServiceBinding) ViewDataBinding.bind(component, view, R.layout.recycler_home_service);
    }
}
