/*
 * Holds the views of the dlg_appoint_time layout, two RecyclerViews, two TextViews and a nested
 * LayoutTitleViewBinding, and creates the binding from an existing view or by inflating the
 * layout. Every factory lands in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.dlg_appoint_time. Where the caller supplies no component, it substitutes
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

public abstract class DlgAppointTimeBinding extends ViewDataBinding {

    @NonNull

    public final TextView titleText;

    /**
     * timeList and dateList share the RecyclerView type, so mixing them up compiles silently; the
     * constructor assigns each by parameter position.
     */
    @NonNull

    public final RecyclerView timeList;

    @NonNull

    public final RecyclerView dateList;

    @NonNull

    public final TextView confirmText;

    @NonNull

    public final LayoutTitleViewBinding titleBar;

    /**
     * The two RecyclerView parameters come in the order timeList, dateList; an argument list that
     * swaps them would store each list in the other's field.
     */
    protected DlgAppointTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                    TextView titleText, RecyclerView timeList, RecyclerView dateList, TextView confirmText,

                                    LayoutTitleViewBinding titleBar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

        this.timeList = timeList;

        this.dateList = dateList;

        this.confirmText = confirmText;

        this.titleBar = titleBar;

    }

    public static DlgAppointTimeBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id; the cast throws
     * ClassCastException if that object is not a DlgAppointTimeBinding.
     */
    @Deprecated

    public static DlgAppointTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (DlgAppointTimeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dlg_appoint_time);

    }

    @NonNull

    public static DlgAppointTimeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static DlgAppointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static DlgAppointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                @Nullable Object bindingComponent) {

        return (DlgAppointTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_time, root, attachToRoot, bindingComponent);

    }

    /**
     * Creates a detached tree, since root is null and attachToRoot is false.
     */
    @Deprecated

    @NonNull

    public static DlgAppointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (DlgAppointTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_appoint_time, null, false, bindingComponent);

    }

}
