/*
 * Exposes the bottom_sheet_service_facility layout: a title, a close icon, three RecyclerViews, an
 * empty text and a footer text under a ConstraintLayout root. Each of the three lists is a
 * separate field and needs its own adapter and layout manager. Creation follows the common
 * pattern: overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward,
 * and the full overloads call inflateInternal or ViewDataBinding.bind with the fixed layout id.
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

public abstract class ServiceFacilitySheetBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView closeIcon;

	/**
	 * One of three RecyclerViews here; facilityList, listOne and listTwo are separate views and
	 * must be configured one by one.
	 */
	@NonNull
	public final RecyclerView facilityList;

	@NonNull
	public final TextView emptyText;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView listOne;

	@NonNull
	public final RecyclerView listTwo;

	@NonNull
	public final TextView footerText;

	/**
	 * Eight views in order; the three RecyclerViews share a type, so their order here decides
	 * which field gets which list.
	 */
	protected ServiceFacilitySheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView closeIcon, RecyclerView facilityList, TextView emptyText, ConstraintLayout rootLayout, RecyclerView listOne, RecyclerView listTwo, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.closeIcon = closeIcon;
		this.facilityList = facilityList;
		this.emptyText = emptyText;
		this.rootLayout = rootLayout;
		this.listOne = listOne;
		this.listTwo = listTwo;
		this.footerText = footerText;
	}

	@NonNull
	public static ServiceFacilitySheetBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent the sheet content comes out detached, ready to be set as a bottom sheet's
		// content view.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ServiceFacilitySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Both detached paths end in this call.
		return (ServiceFacilitySheetBinding) inflateInternal(inflater, R.layout.bottom_sheet_service_facility, null, false, component);
	};

	@NonNull
	public static ServiceFacilitySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ServiceFacilitySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout parameters and the caller adds the
		// view itself.
		return (ServiceFacilitySheetBinding) inflateInternal(inflater, R.layout.bottom_sheet_service_facility, root, attachToRoot, component);
	};

	public static ServiceFacilitySheetBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ServiceFacilitySheetBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the found binding to this class for a view already inflated.
		return (ServiceFacilitySheetBinding) bind(component, view, R.layout.bottom_sheet_service_facility);
	}
}
