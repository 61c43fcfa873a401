/*
 * Binds the activity_personal_info_new layout: a ListView, an empty-state text and an included
 * title bar exposed as a nested binding. Callers inflate it, or wrap an existing view with bind,
 * and then use the typed fields. Whichever overload is used, the layout id is the same, and the
 * default component is filled in when none is passed.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class PersonalInfoNewBinding extends ViewDataBinding {

	@NonNull
	public final ListView infoList;

	/**
	 * Kept as a separate field, so the caller can show it in place of the list, for example
	 * through ListView.setEmptyView.
	 */
	@NonNull
	public final TextView emptyText;

	@NonNull
	public final ViewCommonTitleBarBinding includedBar;

	/**
	 * The base setup runs first; after that the three references are fixed, as the fields are
	 * final.
	 */
	protected PersonalInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView infoList, TextView emptyText, ViewCommonTitleBarBinding includedBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.infoList = infoList;
		this.emptyText = emptyText;
		this.includedBar = includedBar;
	}

	@NonNull
	public static PersonalInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached tree.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PersonalInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The cast gives the typed class; a layout mapped to another class would throw.
		return (PersonalInfoNewBinding) inflateInternal(inflater, R.layout.activity_personal_info_new, null, false, component);
	};

	@NonNull
	public static PersonalInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PersonalInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every parented inflate for this class lands here.
		return (PersonalInfoNewBinding) inflateInternal(inflater, R.layout.activity_personal_info_new, root, attachToRoot, component);
	};

	public static PersonalInfoNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PersonalInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an existing root of this layout.
		return (PersonalInfoNewBinding) bind(component, view, R.layout.activity_personal_info_new);
	}
}
