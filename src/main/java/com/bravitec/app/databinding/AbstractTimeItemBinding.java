/*
 * Gives typed access to the container and title text of the recycler_appoint_time_item layout.
 * Each bind or inflate overload delegates to a fuller one and finally to ViewDataBinding, always
 * with that layout id. When the caller passes no component, DataBindingUtil's default component is
 * used.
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

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class AbstractTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;

    // Only stores references. No text or listener is set here, so callers fill titleText after
    // creation.
    protected AbstractTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static AbstractTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree that was already inflated, such as one handed in by an adapter,
        // without inflating again. The cast holds only for views of recycler_appoint_time_item.
        return (AbstractTimeItemBinding)bind(component, view, R.layout.recycler_appoint_time_item);
    }

    @NonNull
    public static AbstractTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractTimeItemBinding)inflateInternal(inflater, R.layout.recycler_appoint_time_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AbstractTimeItemBinding)inflateInternal(inflater, R.layout.recycler_appoint_time_item, null, false, component);
    }
}
