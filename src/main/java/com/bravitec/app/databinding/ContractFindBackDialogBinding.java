/*
 * Gives typed access to the eight views of the dlg_contract_find_back layout, among them a
 * ConstraintLayout Guideline, a RecyclerView and two plain View dividers. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class ContractFindBackDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View dividerView;
    /**
     * A ConstraintLayout positioning helper that is not drawn; it only constrains other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;

    /**
     * All arguments are positional, in the order guideline, actionText, dividerView, contentText,
     * hintText, recyclerList, titleText, bottomDivider. Four are TextView and two are plain View,
     * so exchanging any two of the same type compiles without error and wires the fields to the
     * wrong views.
     */
    protected ContractFindBackDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline, TextView actionText, View dividerView,
            TextView contentText, TextView hintText, RecyclerView recyclerList,
            TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
        this.contentText = contentText;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.hintText = hintText;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }

    @NonNull
    public static ContractFindBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContractFindBackDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root that the caller must place, for
        // example as dialog content.
        return (ContractFindBackDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_contract_find_back, null, false, component);
    }

    @NonNull
    public static ContractFindBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContractFindBackDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only lends layout params; with true,
        // the view is also added to it.
        return (ContractFindBackDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_contract_find_back, root, attachToRoot, component);
    }

    public static ContractFindBackDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContractFindBackDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The fixed layout id means the view must be the root of a dlg_contract_find_back
        // hierarchy for the cast to hold.
        return (ContractFindBackDialogBinding) ViewDataBinding.bind(component, view, R.layout.dlg_contract_find_back);
    }
}
