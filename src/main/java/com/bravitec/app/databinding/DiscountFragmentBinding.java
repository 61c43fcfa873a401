/*
 * Exposes the single list of the fragment_discover_discount layout, so code outside can set its
 * adapter and layout manager directly. Creation works the same way on each path: inflate overloads
 * either take a component or fetch the default one and forward, and bind wraps a view inflated
 * elsewhere.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public abstract class DiscountFragmentBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView discountList;

	/**
	 * Only the list is stored; the root view is held by ViewDataBinding through the super call.
	 */
	protected DiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView discountList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.discountList = discountList;
	}

	@NonNull
	public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Use the three-argument overload with a container and false instead when inflating inside
		// a fragment's view callback, so the container's layout parameters apply.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Both null-parent paths end here, with the layout id fixed for the class.
		return (DiscountFragmentBinding) inflateInternal(inflater, R.layout.fragment_discover_discount, null, false, component);
	};

	@NonNull
	public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast to DiscountFragmentBinding is unchecked, so a layout that maps to another
		// binding class fails here.
		return (DiscountFragmentBinding) inflateInternal(inflater, R.layout.fragment_discover_discount, root, attachToRoot, component);
	};

	public static DiscountFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DiscountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Use this when the layout is already inflated, so the existing tree is reused.
		return (DiscountFragmentBinding) bind(component, view, R.layout.fragment_discover_discount);
	}
}
