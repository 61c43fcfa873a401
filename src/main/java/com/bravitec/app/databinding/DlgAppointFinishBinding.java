/*
 * Typed access to the three TextViews of the dlg_appoint_finish layout, with static factories that
 * inflate the layout or bind an existing view through the data-binding library and cast the result
 * to this class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which alone call
 * ViewDataBinding's static helpers.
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

public abstract class DlgAppointFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;

    /**
     * Stores the three TextViews once each; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected DlgAppointFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @NonNull
    public static DlgAppointFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument inflate, which passes a null root and attachToRoot false, so
        // the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgAppointFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DlgAppointFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for dlg_appoint_finish is of another class.
        return (DlgAppointFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_finish, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static DlgAppointFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (DlgAppointFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_finish, null, false, _component);
    }

    /**
     * Binds a view tree already inflated from dlg_appoint_finish.
     */
    public static DlgAppointFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgAppointFinishBinding bind(@NonNull View view, @Nullable Object _component) {
        return (DlgAppointFinishBinding) ViewDataBinding.bind(_component, view, R.layout.dlg_appoint_finish);
    }
}
