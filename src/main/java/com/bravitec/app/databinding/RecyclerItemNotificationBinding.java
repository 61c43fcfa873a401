/*
 * Binds the recycler_item_notification layout and exposes its three TextViews as titleText,
 * timeText and contentText. An instance is obtained either by bind on an already inflated root or
 * by inflate, and every path passes R.layout.recycler_item_notification to ViewDataBinding and
 * casts the result. The fields are final, so one binding keeps pointing at the same three views
 * for its whole life.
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

import com.bravitec.app.R;

/**
 * 通知消息
 */
public abstract class RecyclerItemNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * The three TextView arguments fill titleText, timeText and contentText in that order, so a
     * mix-up in argument order would show text in the wrong view.
     */
    protected RecyclerItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView titleTextView, TextView timeTextView, TextView contentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        titleText = titleTextView;
        timeText = timeTextView;
        contentText = contentTextView;
    }

    public static RecyclerItemNotificationBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil.getDefaultComponent(). With no registered default this is
        // the same as passing null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on view being the root inflated from recycler_item_notification, since the result
        // is cast to this class by layout id.
        return (RecyclerItemNotificationBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_notification);
    }

    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false the row is returned unattached but with layout
        // parameters taken from root when root is present.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates with no parent, so the row's top-level layout parameters from XML are not
        // applied here.
        return (RecyclerItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_notification, null, false, component);
    }
}
