/*
 * Gives typed access to the eleven fields of the activity_live_person_list layout. Five are
 * TextViews and two are RecyclerViews. The other four, footer, leftHeader, rightHeader and
 * titleBar, are typed as other binding classes, so their views are reached one level deeper.
 * Inflation runs through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind
 * with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LivePersonListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ItemSfzShowBinding footer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView historyList;
    /**
     * leftHeader and rightHeader share the type ItemSfzBtnBinding and are separate objects. Code
     * must pick the right one, because the compiler cannot tell them apart.
     */
    @NonNull
    public final ItemSfzBtnBinding leftHeader;
    @NonNull
    public final RecyclerView personList;
    @NonNull
    public final ItemSfzBtnBinding rightHeader;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ViewCommonTitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Purely positional, in an order unlike the field order. It takes five TextViews, two
     * RecyclerViews (historyList, personList) and two ItemSfzBtnBinding headers, so swapping any
     * same-typed pair compiles silently and crosses the fields.
     */
    protected LivePersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countText, ItemSfzBtnBinding leftHeader, ItemSfzBtnBinding rightHeader,
            ItemSfzShowBinding footer, TextView emptyText, RecyclerView historyList,
            TextView hintText, RecyclerView personList, TextView submitText, TextView titleText,
            ViewCommonTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.emptyText = emptyText;
        this.footer = footer;
        this.hintText = hintText;
        this.historyList = historyList;
        this.leftHeader = leftHeader;
        this.personList = personList;
        this.rightHeader = rightHeader;
        this.submitText = submitText;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @NonNull
    public static LivePersonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the inflated root is detached and has no parent to resolve
        // its layout params.
        return (LivePersonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_person_list, null, false, component);
    }

    @NonNull
    public static LivePersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePersonListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the result to root; false with a non-null root only takes its
        // layout params.
        return (LivePersonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_person_list, root, attachToRoot, component);
    }

    public static LivePersonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivePersonListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_live_person_list, since that id decides the
        // binding cast to this type.
        return (LivePersonListBinding) ViewDataBinding.bind(component, view, R.layout.activity_live_person_list);
    }
}
