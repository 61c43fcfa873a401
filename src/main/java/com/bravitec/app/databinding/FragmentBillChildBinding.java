/*
 * Gives typed access to the fragment_bill_child layout: a RelativeLayout, a
 * CustomSwipeRefreshLayout, a LoadMoreRecyclerView, two TextViews and three nested bindings.
 * Instances come from the static factories, which reach ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_bill_child. When no component is given,
 * they fall back to DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class FragmentBillChildBinding extends ViewDataBinding {

    /**
     * header, emptyLayout and bottomBar are binding objects, not views; their views are reached
     * through them rather than through fields on this class.
     */
    @NonNull

    public final AbstractBannerItemBinding header;

    @NonNull

    public final RelativeLayout container;

    @NonNull

    public final BookingOrderNullBinding emptyLayout;

    @NonNull

    public final LayoutNoDataBinding bottomBar;

    @NonNull

    public final LoadMoreRecyclerView recyclerView;

    @NonNull

    public final CustomSwipeRefreshLayout swipeRefresh;

    /**
     * emptyText and countText are both TextView, so a swapped argument in the constructor would
     * still compile.
     */
    @NonNull

    public final TextView emptyText;

    @NonNull

    public final TextView countText;

    /**
     * ViewDataBinding receives the root view and the observed-field count first, as Java requires
     * the super call to run first; the eight references are then assigned in declaration order.
     */
    protected FragmentBillChildBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                       AbstractBannerItemBinding header, RelativeLayout container,

                                       BookingOrderNullBinding emptyLayout, LayoutNoDataBinding bottomBar,

                                       LoadMoreRecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh,

                                       TextView emptyText, TextView countText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.header = header;

        this.container = container;

        this.emptyLayout = emptyLayout;

        this.bottomBar = bottomBar;

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

        this.emptyText = emptyText;

        this.countText = countText;

    }

    public static FragmentBillChildBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static FragmentBillChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentBillChildBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bill_child);

    }

    @NonNull

    public static FragmentBillChildBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * With attachToRoot true the inflated tree is added to root as part of inflation; with false
     * it stays detached and root only lends layout parameters.
     */
    @NonNull

    public static FragmentBillChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static FragmentBillChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                   @Nullable Object bindingComponent) {

        return (FragmentBillChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_child, root, attachToRoot, bindingComponent);

    }

    @Deprecated

    @NonNull

    public static FragmentBillChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (FragmentBillChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_child, null, false, bindingComponent);

    }

}
