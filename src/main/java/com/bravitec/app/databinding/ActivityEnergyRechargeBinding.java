/*
 * Declares the typed view holder for the activity_energy_recharge layout: each public final field
 * points at one view or at one included layout's binding, and the constructor a concrete subclass
 * calls fills each field once. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_energy_recharge
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;

public abstract class ActivityEnergyRechargeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * includedToolbar, includedPanel and includedFooter are bindings of included layouts rather
     * than views; their views are reached through those bindings' own fields.
     */
    @NonNull
    public final IncludeEmptyEnergyRechargeBinding includedToolbar;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final XiaMiTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ItemStoreInfoBinding includedPanel;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final LayoutTitleViewBinding includedFooter;
    @NonNull
    public final View viewFooter;

    /**
     * A subclass passes the views it has located in this parameter order; localFieldCount goes to
     * ViewDataBinding and sets how many observer slots the subclass may register.
     */
    protected ActivityEnergyRechargeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, IncludeEmptyEnergyRechargeBinding includedToolbar, View viewTop, View viewBottom, TextView textTitle, XiaMiTabLayout tabLayout, ViewPager viewPager, ItemStoreInfoBinding includedPanel, TextView textSubtitle, LayoutTitleViewBinding includedFooter, View viewFooter) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.includedToolbar = includedToolbar;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.textTitle = textTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.includedPanel = includedPanel;
        this.textSubtitle = textSubtitle;
        this.includedFooter = includedFooter;
        this.viewFooter = viewFooter;
    }

    @NonNull
    public static ActivityEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the tree unattached and the root's layout_*
        // attributes unresolved against any parent, so the caller adds binding.getRoot() itself.
        return (ActivityEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_energy_recharge, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the returned binding still
        // refers to the inflated layout's views, not to root.
        return (ActivityEnergyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_energy_recharge, root, attachToRoot, bindingComponent);
    }

    public static ActivityEnergyRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnergyRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of a tree inflated from activity_energy_recharge; the
        // cast assumes the binding found for it is this type.
        return (ActivityEnergyRechargeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_energy_recharge);
    }
}
