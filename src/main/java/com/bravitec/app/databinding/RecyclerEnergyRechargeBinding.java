/*
 * Keeps typed references to three TextViews and a ShadowLayout from the recycler_energy_recharge
 * layout and creates the binding by inflating that layout or by binding an already inflated view.
 * Overloads lacking a component obtain DataBindingUtil's default one and pass it down. The chain
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recycler_energy_recharge, and the result is cast to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.bravitec.app.R;

public abstract class RecyclerEnergyRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView energyText;

    @NonNull
    public final TextView priceText;

    /**
     * A third-party ShadowLayout rather than a platform view, so the library must be on the
     * classpath for the layout to inflate.
     */
    @NonNull
    public final ShadowLayout rechargeCard;

    /**
     * Every view is assigned once into a final field; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected RecyclerEnergyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView energyText, TextView priceText, ShadowLayout rechargeCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.energyText = energyText;
        this.priceText = priceText;
        this.rechargeCard = rechargeCard;
    }

    @NonNull
    public static RecyclerEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout attributes are
        // not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recycler_energy_recharge and returns its binding, which the
        // cast narrows to this type.
        return (RecyclerEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_energy_recharge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_energy_recharge, null, false, component);
    }

    public static RecyclerEnergyRechargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerEnergyRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a recycler_energy_recharge tree for the cast to
        // succeed.
        return (RecyclerEnergyRechargeBinding) ViewDataBinding.bind(component, view, R.layout.recycler_energy_recharge);
    }
}
