/*
 * Wraps the fragment_unlock_quick layout, whose only field is the RecyclerView quickList, and
 * creates the binding either from an existing view or by inflating that layout. The static methods
 * chain toward ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_unlock_quick. When the caller names no component, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class FragmentUnlockQuickBinding extends ViewDataBinding {

    @NonNull

    public final RecyclerView quickList;

    /**
     * quickList is the one field set here; the rest of the binding's state is held by
     * ViewDataBinding.
     */
    protected FragmentUnlockQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                         RecyclerView quickList) {

        super(_bindingComponent, _root, _localFieldCount);

        this.quickList = quickList;

    }

    public static FragmentUnlockQuickBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    /**
     * The annotation allows null for bindingComponent; the non-deprecated bind(View) supplies the
     * default component instead.
     */
    @Deprecated

    public static FragmentUnlockQuickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentUnlockQuickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_unlock_quick);

    }

    @NonNull

    public static FragmentUnlockQuickBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentUnlockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                     boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * All inflate overloads reach this method or the two-argument form, and both cast the result
     * of inflateInternal to this class.
     */
    @Deprecated

    @NonNull

    public static FragmentUnlockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                     boolean attachToRoot, @Nullable Object bindingComponent) {

        return (FragmentUnlockQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_quick, root, attachToRoot, bindingComponent);

    }

    @Deprecated

    @NonNull

    public static FragmentUnlockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (FragmentUnlockQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_quick, null, false, bindingComponent);

    }

}
