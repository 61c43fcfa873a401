/*
 * Gives typed access to the dlg_calendar layout: a calendar widget from com.haibin.calendarview,
 * its container and header, and the close, month, year, confirm and cancel views. Callers get an
 * instance either by inflating through one of four inflate overloads or by wrapping an existing
 * root with bind. The overloads that omit the component look up
 * DataBindingUtil.getDefaultComponent() and forward to the full overload, which passes the fixed
 * layout id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.bravitec.app.R;

public abstract class CalendarDialogBinding extends ViewDataBinding {

	@NonNull
	public final CalendarView calendarView;

	@NonNull
	public final FrameLayout containerLayout;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final RelativeLayout headerLayout;

	@NonNull
	public final TextView monthText;

	@NonNull
	public final TextView yearText;

	@NonNull
	public final TextView confirmText;

	@NonNull
	public final TextView cancelText;

	/**
	 * Runs the ViewDataBinding setup before storing the eight views, so the base state exists
	 * before any field is read.
	 */
	protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, FrameLayout containerLayout, ImageView closeIcon, RelativeLayout headerLayout, TextView monthText, TextView yearText, TextView confirmText, TextView cancelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.calendarView = calendarView;
		this.containerLayout = containerLayout;
		this.closeIcon = closeIcon;
		this.headerLayout = headerLayout;
		this.monthText = monthText;
		this.yearText = yearText;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	@NonNull
	public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Has no parent, so the dialog content is inflated detached and must be attached by the
		// caller, for example as a dialog's content view.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Null parent and false attach mean no layout parameters from a parent are applied to the
		// root view.
		return (CalendarDialogBinding) inflateInternal(inflater, R.layout.dlg_calendar, null, false, component);
	};

	@NonNull
	public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate path ends here, and all of them use the dlg_calendar id, so changing the
		// layout means changing only this one id in each file.
		return (CalendarDialogBinding) inflateInternal(inflater, R.layout.dlg_calendar, root, attachToRoot, component);
	};

	public static CalendarDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the result of ViewDataBinding.bind, so the view must come from dlg_calendar.
		return (CalendarDialogBinding) bind(component, view, R.layout.dlg_calendar);
	}
}
