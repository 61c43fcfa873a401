/*
 * Exposes the activity_live_person_edit form: name and phone fields, four LinearLayout lines with
 * their texts, five nested ItemSfzEditBinding rows, a title bar binding and an UploadPhotoView.
 * Row fields hold separate instances of one nested binding type, so each row's inner views are
 * reached through its own field. As in the other bindings, short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that name the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.UploadPhotoView;

public abstract class LivePersonEditBinding extends ViewDataBinding {

	@NonNull
	public final EditText nameEdit;

	@NonNull
	public final LinearLayout lineOne;

	@NonNull
	public final TextView lineOneText;

	@NonNull
	public final LinearLayout lineTwo;

	@NonNull
	public final TextView lineTwoText;

	@NonNull
	public final LinearLayout lineThree;

	@NonNull
	public final TextView lineThreeText;

	/**
	 * One of five ItemSfzEditBinding rows; each is a distinct object, so changes through rowOne do
	 * not touch rowTwo to rowFive.
	 */
	@NonNull
	public final ItemSfzEditBinding rowOne;

	@NonNull
	public final LinearLayout lineFour;

	@NonNull
	public final TextView lineFourText;

	/**
	 * Unlike lineOneText to lineFourText, this text has no matching lineFive container field.
	 */
	@NonNull
	public final TextView lineFiveText;

	@NonNull
	public final View divider;

	@NonNull
	public final EditText phoneEdit;

	@NonNull
	public final ItemSfzEditBinding rowTwo;

	@NonNull
	public final ItemSfzEditBinding rowThree;

	/**
	 * Sits beside rowThree, just as rowFiveText sits beside rowFive; rows one, two and four have
	 * no such text field.
	 */
	@NonNull
	public final TextView rowThreeText;

	@NonNull
	public final ItemSfzEditBinding rowFour;

	@NonNull
	public final ItemSfzEditBinding rowFive;

	@NonNull
	public final TextView rowFiveText;

	@NonNull
	public final ViewCommonTitleBarBinding includedBar;

	/**
	 * Photo upload widget from the app's web view package, exposed with its own type.
	 */
	@NonNull
	public final UploadPhotoView photoUpload;

	/**
	 * Takes twenty-one views; the order must match the field declarations the subclass relies on.
	 * Several neighbours share a type, such as the five ItemSfzEditBinding rows and the two
	 * EditTexts, so a swap compiles silently.
	 */
	protected LivePersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameEdit, LinearLayout lineOne, TextView lineOneText, LinearLayout lineTwo, TextView lineTwoText, LinearLayout lineThree, TextView lineThreeText, ItemSfzEditBinding rowOne, LinearLayout lineFour, TextView lineFourText, TextView lineFiveText, View divider, EditText phoneEdit, ItemSfzEditBinding rowTwo, ItemSfzEditBinding rowThree, TextView rowThreeText, ItemSfzEditBinding rowFour, ItemSfzEditBinding rowFive, TextView rowFiveText, ViewCommonTitleBarBinding includedBar, UploadPhotoView photoUpload) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameEdit = nameEdit;
		this.lineOne = lineOne;
		this.lineOneText = lineOneText;
		this.lineTwo = lineTwo;
		this.lineTwoText = lineTwoText;
		this.lineThree = lineThree;
		this.lineThreeText = lineThreeText;
		this.rowOne = rowOne;
		this.lineFour = lineFour;
		this.lineFourText = lineFourText;
		this.lineFiveText = lineFiveText;
		this.divider = divider;
		this.phoneEdit = phoneEdit;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowThreeText = rowThreeText;
		this.rowFour = rowFour;
		this.rowFive = rowFive;
		this.rowFiveText = rowFiveText;
		this.includedBar = includedBar;
		this.photoUpload = photoUpload;
	}

	@NonNull
	public static LivePersonEditBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached; pass getRoot() to setContentView.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LivePersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same layout id as the other paths; renaming the layout means updating each of them.
		return (LivePersonEditBinding) inflateInternal(inflater, R.layout.activity_live_person_edit, null, false, component);
	};

	@NonNull
	public static LivePersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LivePersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// All parented inflation for this form goes through here, with the cast giving the typed
		// fields.
		return (LivePersonEditBinding) inflateInternal(inflater, R.layout.activity_live_person_edit, root, attachToRoot, component);
	};

	public static LivePersonEditBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LivePersonEditBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing root; the nested row and title bar bindings come through the same
		// call.
		return (LivePersonEditBinding) bind(component, view, R.layout.activity_live_person_edit);
	}
}
