/*
 * Wraps the recycler_store_evaluate layout and exposes its list, a text view and a nested binding
 * for an included sub-layout. The factories inflate the layout or bind an existing tree, always
 * through ViewDataBinding with that single layout id. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class AbstractStoreEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView evaluateList;
    @NonNull
    public final TextView evaluateText;
    // This field is typed as another binding rather than a View because the layout includes a
    // sub-layout. The views of that sub-layout are reached through this object.
    @NonNull
    public final RecyclerCommonWholeBinding reviewSummary;

    // Stores the views and the included binding that the subclass found. ViewDataBinding receives
    // the local field count to size its tracking of observed fields.
    protected AbstractStoreEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView evaluateList, TextView evaluateText, RecyclerCommonWholeBinding reviewSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateList = evaluateList;
        this.evaluateText = evaluateText;
        this.reviewSummary = reviewSummary;
    }

    public static AbstractStoreEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractStoreEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractStoreEvaluateBinding)bind(component, view, R.layout.recycler_store_evaluate);
    }

    @NonNull
    public static AbstractStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so inflateInternal can build the binding for
        // recycler_store_evaluate, then casts the result back to this abstract type.
        return (AbstractStoreEvaluateBinding)inflateInternal(inflater, R.layout.recycler_store_evaluate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AbstractStoreEvaluateBinding)inflateInternal(inflater, R.layout.recycler_store_evaluate, null, false, component);
    }
}
