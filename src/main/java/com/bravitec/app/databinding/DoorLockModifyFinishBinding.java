/*
 * Wraps the include_door_lock_modify_finish layout, whose button, icon, content container and
 * message text are exposed as final fields. Data goes in one way: a caller inflates, or binds an
 * existing view, and then reads or changes the views through those fields. Every creation path
 * ends in either inflateInternal or ViewDataBinding.bind with the same layout id. The short
 * overloads add DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class DoorLockModifyFinishBinding extends ViewDataBinding {

	/**
	 * Final and set once in the constructor, so the reference stays valid for the life of the
	 * binding.
	 */
	@NonNull
	public final Button actionButton;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final TextView messageText;

	/**
	 * Argument order must match the field list the subclass passes: button, icon, container, then
	 * message.
	 */
	protected DoorLockModifyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView iconView, RelativeLayout contentLayout, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.messageText = messageText;
	}

	@NonNull
	public static DoorLockModifyFinishBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a tree not yet attached to any parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DoorLockModifyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Cast succeeds only if this layout id maps to a DoorLockModifyFinishBinding subclass.
		return (DoorLockModifyFinishBinding) inflateInternal(inflater, R.layout.include_door_lock_modify_finish, null, false, component);
	};

	@NonNull
	public static DoorLockModifyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DoorLockModifyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The layout's name marks it for use inside another layout, so bind on the included root
		// is the usual path rather than inflating it alone.
		return (DoorLockModifyFinishBinding) inflateInternal(inflater, R.layout.include_door_lock_modify_finish, root, attachToRoot, component);
	};

	public static DoorLockModifyFinishBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DoorLockModifyFinishBinding bind(@NonNull View view, @Nullable Object component) {
		// Marked deprecated; the one-argument bind supplies the default component and reaches this
		// same call.
		return (DoorLockModifyFinishBinding) bind(component, view, R.layout.include_door_lock_modify_finish);
	}
}
