/*
 * Holds typed references to the views of the activity_contract_deliver layout and creates itself
 * either by inflating that layout or by attaching to a view tree already inflated from it. Every
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and passes it on, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_contract_deliver. The result is cast to this abstract type. headerView,
 * footerView, summaryView and actionBar are bindings of included layouts, so their inner views are
 * reached through those bindings rather than directly.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public abstract class ActivityContractDeliverBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, not a plain View; go by its type rather than its name, since
     * footerView and summaryView likewise hold header-named binding types.
     */
    @NonNull
    public final IncludeEmptyCommonBinding headerView;

    @NonNull
    public final RecyclerItemDeliverEnergyHeaderBinding footerView;

    @NonNull
    public final RecyclerItemDeliverGoodsHeaderBinding summaryView;

    @NonNull
    public final CheckView agreementCheck;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final LinearLayout bottomSection;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topSection;

    @NonNull
    public final ViewCommonTitleBarBinding actionBar;

    /**
     * Each view arrives once and is kept in a final field, so every reference is fixed for the
     * life of the binding. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityContractDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout topSection, LinearLayout bottomSection, TextView titleText, 
            CheckView agreementCheck, IncludeEmptyCommonBinding headerView, 
            RecyclerItemDeliverEnergyHeaderBinding footerView, 
            RecyclerItemDeliverGoodsHeaderBinding summaryView, TextView statusText,
            RecyclerView itemList, RecyclerView detailList, NestedScrollView scrollContainer,
            TextView totalText, ViewCommonTitleBarBinding actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.titleText = titleText;
        this.agreementCheck = agreementCheck;
        this.headerView = headerView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.statusText = statusText;
        this.itemList = itemList;
        this.detailList = detailList;
        this.scrollContainer = scrollContainer;
        this.totalText = totalText;
        this.actionBar = actionBar;
    }

    @NonNull
    public static ActivityContractDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent ViewGroup, so the tree is inflated detached and the root's layout
        // parameters from the XML are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and it receives the inflated tree only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_contract_deliver and returns that layout's
        // binding. The cast holds only because the layout is bound to a subclass of this type.
        return (ActivityContractDeliverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract_deliver, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityContractDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false, so nothing is
        // added to a parent.
        return (ActivityContractDeliverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract_deliver, null, false, component);
    }

    public static ActivityContractDeliverBinding bind(@NonNull View view) {
        // The default component is looked up again on each call rather than cached here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractDeliverBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing tree to the binding for this layout id; the view passed in should be
        // the root inflated from activity_contract_deliver.
        return (ActivityContractDeliverBinding) ViewDataBinding.bind(component, view, R.layout.activity_contract_deliver);
    }
}
