/*
 * Holds the nine views of the bottom_sheet_apartment_intro layout as final fields, so callers
 * reach them without lookups. Every inflate overload ends in inflateInternal with that one layout
 * id, and both bind overloads wrap a view that already exists. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate, so each path handles the
 * component in one place.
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

public abstract class ApartmentIntroSheetBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final ImageView iconOne;

	@NonNull
	public final ImageView iconTwo;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView textOne;

	@NonNull
	public final TextView textTwo;

	/**
	 * Protected on an abstract class, so only a subclass builds it. It hands the component, root
	 * and local field count to ViewDataBinding first, then keeps each view reference as given.
	 */
	protected ApartmentIntroSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, TextView priceText, ImageView iconOne, ImageView iconTwo, View divider, TextView textOne, TextView textTwo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.divider = divider;
		this.textOne = textOne;
		this.textTwo = textTwo;
	}

	@NonNull
	public static ApartmentIntroSheetBinding inflate(@NonNull LayoutInflater inflater) {
		// Same result as a null parent with attachToRoot false: the default component is looked up
		// here, and the two-argument overload supplies those parent values.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ApartmentIntroSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The cast assumes the layout yields this binding type; any other type throws
		// ClassCastException here.
		return (ApartmentIntroSheetBinding) inflateInternal(inflater, R.layout.bottom_sheet_apartment_intro, null, false, component);
	};

	@NonNull
	public static ApartmentIntroSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ApartmentIntroSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With a non-null root and attachToRoot true, the new tree is added to root; with false,
		// root only lends layout parameters, as LayoutInflater does.
		return (ApartmentIntroSheetBinding) inflateInternal(inflater, R.layout.bottom_sheet_apartment_intro, root, attachToRoot, component);
	};

	public static ApartmentIntroSheetBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ApartmentIntroSheetBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that is already inflated instead of creating a new tree, under the same
		// layout id as the inflate overloads.
		return (ApartmentIntroSheetBinding) bind(component, view, R.layout.bottom_sheet_apartment_intro);
	}
}
