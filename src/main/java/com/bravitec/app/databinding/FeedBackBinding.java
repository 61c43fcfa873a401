/*
 * Maps the activity_feed_back layout to typed fields: a scrolling form with a content field, a
 * contact field, an image grid, labels, a submit view and an error view. A nested
 * ViewCommonTitleBarBinding stands for the included title bar. Instances come from the inflate
 * overloads or bind, and each one forwards with the default component when none is given. Every
 * path ends at the activity_feed_back layout id, cast to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.NineGridView;

public abstract class FeedBackBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final EditText contentEdit;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Custom NineGridView from the app's view package, reached directly with no casting.
	 */
	@NonNull
	public final NineGridView imageGrid;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView submitText;

	/**
	 * The title bar is exposed as its own binding, so its views are reached through this field,
	 * for example includedBar followed by one of its fields, not as fields here.
	 */
	@NonNull
	public final ViewCommonTitleBarBinding includedBar;

	@NonNull
	public final EditText contactEdit;

	@NonNull
	public final TextView errorText;

	/**
	 * Takes twelve views in the order the concrete subclass resolves them; swapping two views of
	 * the same type, such as the two EditTexts, would compile but bind the wrong views.
	 */
	protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView titleText, EditText contentEdit, ConstraintLayout rootLayout, NineGridView imageGrid, NestedScrollView scrollView, TextView countText, TextView hintText, TextView submitText, ViewCommonTitleBarBinding includedBar, EditText contactEdit, TextView errorText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.contentEdit = contentEdit;
		this.rootLayout = rootLayout;
		this.imageGrid = imageGrid;
		this.scrollView = scrollView;
		this.countText = countText;
		this.hintText = hintText;
		this.submitText = submitText;
		this.includedBar = includedBar;
		this.contactEdit = contactEdit;
		this.errorText = errorText;
	}

	@NonNull
	public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
		// Typical activity path: inflate with no parent, then pass getRoot() to setContentView.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Null root and false attach: the default component comes from the caller path above.
		return (FeedBackBinding) inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
	};

	@NonNull
	public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Single place for the parented inflate; the layout id here must stay the same as in the
		// bind path.
		return (FeedBackBinding) inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
	};

	public static FeedBackBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FeedBackBinding bind(@NonNull View view, @Nullable Object component) {
		// Wrapping an existing view; the cast fails for a view from any other layout.
		return (FeedBackBinding) bind(component, view, R.layout.activity_feed_back);
	}
}
