/*
 * Gives typed access to the six views of the item_history_lease layout: the TextViews nameText,
 * statusText and dateText, the ImageViews leaseIcon and arrowIcon, and the ConstraintLayout
 * contentLayout. Instances come from bind on an existing root view or from inflate, and both
 * routes pass R.layout.item_history_lease to ViewDataBinding and cast what it returns. The fields
 * are fixed once the constructor runs, so reusing the binding means reusing the same view objects.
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

/**
 * 历史租赁
 */
public abstract class ItemHistoryLeaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView leaseIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;

    /**
     * Arguments fill the fields in declaration order. Swapping two TextView arguments would still
     * compile but would wire nameText, statusText or dateText to the wrong view.
     */
    protected ItemHistoryLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView nameTextView, ImageView leaseIconView, TextView statusTextView,
                                      ImageView arrowIconView, ConstraintLayout contentLayoutView, TextView dateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        nameText = nameTextView;
        leaseIcon = leaseIconView;
        statusText = statusTextView;
        arrowIcon = arrowIconView;
        contentLayout = contentLayoutView;
        dateText = dateTextView;
    }

    public static ItemHistoryLeaseBinding bind(@NonNull View view) {
        // Forwards with the default component, so when no default has been set this is the same as
        // passing a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryLeaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryLeaseBinding) ViewDataBinding.bind(component, view, R.layout.item_history_lease);
    }

    @NonNull
    public static ItemHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent as root with attachToRoot false resolves the item's layout parameters
        // against that parent without adding the view, leaving the caller to attach it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryLeaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_lease, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryLeaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent, the layout_width and layout_height on the layout's top element are not
        // turned into layout parameters here.
        return (ItemHistoryLeaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_lease, null, false, component);
    }
}
