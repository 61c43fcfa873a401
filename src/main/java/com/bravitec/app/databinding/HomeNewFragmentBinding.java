/*
 * Gives typed access to the views of the fragment_home_new layout: a RecyclerView, a
 * RelativeLayout root and a SearchEditText from the app's view package. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with the
 * same layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.SearchEditText;

public abstract class HomeNewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SearchEditText searchEdit;

    /**
     * Arguments come positionally as recyclerList, searchEdit, rootLayout. All three types differ,
     * so a misordered call fails to compile instead of mis-wiring fields.
     */
    protected HomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerList, SearchEditText searchEdit, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, returning a detached root whose layout params are
        // not resolved against a container.
        return (HomeNewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
    }

    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the form that fits a fragment's container: pass the container as root with
        // attachToRoot false so it only lends layout params. The fragment machinery adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeNewFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (HomeNewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
    }

    public static HomeNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeNewFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding resolved for this view and fragment_home_new is of
        // this type.
        return (HomeNewFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_new);
    }
}
