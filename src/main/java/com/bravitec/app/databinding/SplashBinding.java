/*
 * Holds the single logo image of the activity_splash layout, so the caller can set or animate it
 * without a lookup. Creation follows the usual pairs: an inflate or bind call without a component
 * adds the default one, then the full overload uses the activity_splash id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class SplashBinding extends ViewDataBinding {

	@NonNull
	public final ImageView logoImage;

	/**
	 * Only the logo is stored here; the root and local field count go to ViewDataBinding.
	 */
	protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logoImage = logoImage;
	}

	@NonNull
	public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
		// Activity path: inflate detached, then call setContentView with getRoot().
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Null parent and no attach; the cast yields the typed class.
		return (SplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, component);
	};

	@NonNull
	public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Parented inflation for the splash layout goes through here.
		return (SplashBinding) inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
	};

	public static SplashBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an existing splash root.
		return (SplashBinding) bind(component, view, R.layout.activity_splash);
	}
}
