/*
 * Declares the binding type for the recycler_item_deliver_energy_header layout and exposes four
 * TextViews and a LinearLayout as final fields. An instance comes from bind, for views that
 * already exist, or from inflate, which creates them. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated versions, and those call ViewDataBinding
 * with this layout's id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class RecyclerItemDeliverEnergyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView4;

    /**
     * Arguments map to fields by name, in order; four of them share the TextView type, so passing
     * them in another order compiles but points textView1 to textView4 at the wrong views.
     */
    protected RecyclerItemDeliverEnergyHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textView1, TextView textView2, TextView textView3,
            LinearLayout linearLayout, TextView textView4) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its slots for observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout = linearLayout;
        this.textView4 = textView4;
    }

    public static RecyclerItemDeliverEnergyHeaderBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemDeliverEnergyHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to recycler_item_deliver_energy_header.
        return (RecyclerItemDeliverEnergyHeaderBinding)bind(component, view, R.layout.recycler_item_deliver_energy_header);
    }

    @NonNull
    public static RecyclerItemDeliverEnergyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (inflater, component) overload, so the header is created without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemDeliverEnergyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemDeliverEnergyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the header is added to root as part of
        // inflation.
        return (RecyclerItemDeliverEnergyHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_deliver_energy_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerItemDeliverEnergyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes root to null and attachToRoot to false.
        return (RecyclerItemDeliverEnergyHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_deliver_energy_header, null, false, component);
    }
}
