/*
 * Gives typed references to the ConstraintLayout, two TextViews and plain View of the
 * item_energy_use_details layout, and creates the binding by binding an existing view or inflating
 * the layout. Every static method forwards, directly or through one overload, to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_energy_use_details.
 * Where no component is passed, it uses DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEnergyUseDetailsBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final TextView nameText;

    @NonNull

    public final TextView valueText;

    /**
     * Typed as View, so only general View calls such as setVisibility apply to it.
     */
    @NonNull

    public final View divider;

    /**
     * Each view is stored once; since the fields are final, this binding stays tied to the tree it
     * was created for.
     */
    protected ItemEnergyUseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                          ConstraintLayout rootLayout, TextView nameText, TextView valueText,

                                          View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

        this.nameText = nameText;

        this.valueText = valueText;

        this.divider = divider;

    }

    /**
     * Reuses an already inflated tree rather than creating a new one, returning a binding whose
     * fields point into that tree.
     */
    public static ItemEnergyUseDetailsBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemEnergyUseDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemEnergyUseDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_energy_use_details);

    }

    @NonNull

    public static ItemEnergyUseDetailsBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ItemEnergyUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                      boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ItemEnergyUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                      boolean attachToRoot, @Nullable Object bindingComponent) {

        return (ItemEnergyUseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_energy_use_details, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates without a parent and without attaching, then casts the inflateInternal result to
     * this class.
     */
    @Deprecated

    @NonNull

    public static ItemEnergyUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ItemEnergyUseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_energy_use_details, null, false, bindingComponent);

    }

}
