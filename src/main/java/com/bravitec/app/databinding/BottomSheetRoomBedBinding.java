/*
 * Provides direct, typed fields for the bottom_sheet_room_bed layout's ImageView, two TextViews,
 * RecyclerView and ConstraintLayout, plus factories that either bind an existing view or inflate
 * the layout. The factories delegate step by step: bind(View) goes to bind(View, Object), and the
 * inflate overloads go to one of two component-taking forms that call inflateInternal. All of them
 * use R.layout.bottom_sheet_room_bed, and the default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class BottomSheetRoomBedBinding extends ViewDataBinding {

    @NonNull

    public final ImageView icon;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final RecyclerView bedList;

    /**
     * Held as a field like any other view; the tree's root view is available separately through
     * ViewDataBinding.getRoot().
     */
    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final TextView footerText;

    /**
     * Runs once per binding; the fields are final, so a new binding must be created to point at a
     * different view tree.
     */
    protected BottomSheetRoomBedBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                        ImageView icon, TextView titleText, RecyclerView bedList,

                                        ConstraintLayout rootLayout, TextView footerText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;

        this.titleText = titleText;

        this.bedList = bedList;

        this.rootLayout = rootLayout;

        this.footerText = footerText;

    }

    public static BottomSheetRoomBedBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static BottomSheetRoomBedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (BottomSheetRoomBedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_room_bed);

    }

    @NonNull

    public static BottomSheetRoomBedBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Goes through the four-argument overload with the default component, which calls
     * inflateInternal with this layout id.
     */
    @NonNull

    public static BottomSheetRoomBedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static BottomSheetRoomBedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                    @Nullable Object bindingComponent) {

        return (BottomSheetRoomBedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_bed, root, attachToRoot, bindingComponent);

    }

    @Deprecated

    @NonNull

    public static BottomSheetRoomBedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (BottomSheetRoomBedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_room_bed, null, false, bindingComponent);

    }

}
