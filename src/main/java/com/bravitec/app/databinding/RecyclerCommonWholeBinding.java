/*
 * Declares the binding type for the recycler_common_whole layout and exposes its TextView and
 * ConstraintLayout as final fields. bind wraps a view that has already been inflated, and inflate
 * creates the view hierarchy. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with the recycler_common_whole
 * id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class RecyclerCommonWholeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The two views have different types, so a swap fails to compile; _localFieldCount passes
     * through to ViewDataBinding unchanged.
     */
    protected RecyclerCommonWholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }

    public static RecyclerCommonWholeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerCommonWholeBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from
        // recycler_common_whole.
        return (RecyclerCommonWholeBinding)bind(component, view, R.layout.recycler_common_whole);
    }

    @NonNull
    public static RecyclerCommonWholeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerCommonWholeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerCommonWholeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root is used only for layout parameters
        // and the new view is not added to it.
        return (RecyclerCommonWholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_common_whole, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerCommonWholeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the view is created detached and without
        // parent layout parameters.
        return (RecyclerCommonWholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_common_whole, null, false, component);
    }
}
