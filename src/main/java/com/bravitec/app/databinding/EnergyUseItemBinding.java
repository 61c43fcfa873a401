/*
 * Typed access to the views of the energy_use_item layout: four TextViews, an ImageView and a
 * ConstraintLayout. The static factories inflate that layout or bind an existing view through the
 * data-binding library and cast the result to this class. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class EnergyUseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView timeText;

    /**
     * Parameters follow the field declaration order, itemLayout and iconImage included, and each
     * is stored as given.
     */
    protected EnergyUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
                                   TextView valueText, TextView unitText, ConstraintLayout itemLayout,
                                   ImageView iconImage, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.timeText = timeText;
    }

    @NonNull
    public static EnergyUseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnergyUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When inflating into a parent, passing attachToRoot false returns the view unattached
        // while root, if not null, supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnergyUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for energy_use_item is of another class.
        return (EnergyUseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_use_item, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static EnergyUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (EnergyUseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_use_item, null, false, _component);
    }

    /**
     * Binds an energy_use_item view tree that already exists instead of inflating a new one.
     */
    public static EnergyUseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyUseItemBinding bind(@NonNull View view, @Nullable Object _component) {
        // Casts what ViewDataBinding.bind returns under the same rule as inflate.
        return (EnergyUseItemBinding) ViewDataBinding.bind(_component, view, R.layout.energy_use_item);
    }
}
