/*
 * Holds the views of the activity_notification layout, a CustomSwipeRefreshLayout and a
 * LoadMoreRecyclerView, together with two nested bindings, and builds the binding by binding an
 * existing view or inflating the layout. Every bind and inflate overload funnels into
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.activity_notification.
 * When no component is given, it uses DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    /**
     * emptyLayout and toolbar are nested binding objects rather than views; their views are
     * reached through them, not through fields on this class.
     */
    @NonNull

    public final BookingOrderNullBinding emptyLayout;

    @NonNull

    public final LoadMoreRecyclerView recyclerView;

    @NonNull

    public final CustomSwipeRefreshLayout swipeRefresh;

    @NonNull

    public final ViewCommonTitleBarBinding toolbar;

    /**
     * Called with the views already found in the inflated tree; each is stored unchanged in the
     * field of the same name, so a field is non-null only if the caller passed a non-null view.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                          BookingOrderNullBinding emptyLayout, LoadMoreRecyclerView recyclerView,

                                          CustomSwipeRefreshLayout swipeRefresh, ViewCommonTitleBarBinding toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.emptyLayout = emptyLayout;

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

        this.toolbar = toolbar;

    }

    public static ActivityNotificationBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ActivityNotificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_notification);

    }

    @NonNull

    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                      @Nullable Object bindingComponent) {

        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout's root is created detached and
     * any layout_ attributes on it are not applied until it is added to a parent.
     */
    @Deprecated

    @NonNull

    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, bindingComponent);

    }

}
