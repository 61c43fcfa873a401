/*
 * Declares the typed view holder for the activity_identity_auth layout: two EditText fields, two
 * UploadPhotoView instances, three ConstraintLayout sections, eight TextView fields, two divider
 * views and the included title bar's binding. A concrete subclass locates each view and passes it
 * to the constructor, which stores it in a public final field. The static factories pass
 * R.layout.activity_identity_auth to ViewDataBinding and cast the result; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.UploadPhotoView;

public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {

    @NonNull
    public final TextView textName;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final ConstraintLayout layoutFront;
    @NonNull
    public final ConstraintLayout layoutBack;
    @NonNull
    public final ConstraintLayout layoutHold;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final EditText editIdNumber;
    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView textErrorFront;
    @NonNull
    public final TextView textErrorBack;
    @NonNull
    public final TextView textErrorHint;
    @NonNull
    public final TextView textBackHint;
    @NonNull
    public final TextView textCommit;
    /**
     * includedTitleBar is the binding of an included layout, not a view; the title bar's views are
     * reached through its own fields.
     */
    @NonNull
    public final ViewCommonTitleBarBinding includedTitleBar;
    @NonNull
    public final UploadPhotoView uploadFrontPhoto;
    @NonNull
    public final UploadPhotoView uploadBackPhoto;

    /**
     * Arguments are matched by position only, so swapping two values of the same type, such as the
     * two EditText or the two UploadPhotoView arguments, still compiles but stores each view in
     * the other field.
     */
    protected ActivityIdentityAuthBinding(Object bindingComponent, View root, int localFieldCount, TextView textName, LinearLayout layoutContent, TextView textSubmit, TextView textTip, ConstraintLayout layoutFront, ConstraintLayout layoutBack, ConstraintLayout layoutHold, View viewLine1, View viewLine2, EditText editIdNumber, EditText editName, TextView textErrorFront, TextView textErrorBack, TextView textErrorHint, TextView textBackHint, TextView textCommit, ViewCommonTitleBarBinding includedTitleBar, UploadPhotoView uploadFrontPhoto, UploadPhotoView uploadBackPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.textName = textName;
        this.layoutContent = layoutContent;
        this.textSubmit = textSubmit;
        this.textTip = textTip;
        this.layoutFront = layoutFront;
        this.layoutBack = layoutBack;
        this.layoutHold = layoutHold;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.editIdNumber = editIdNumber;
        this.editName = editName;
        this.textErrorFront = textErrorFront;
        this.textErrorBack = textErrorBack;
        this.textErrorHint = textErrorHint;
        this.textBackHint = textBackHint;
        this.textCommit = textCommit;
        this.includedTitleBar = includedTitleBar;
        this.uploadFrontPhoto = uploadFrontPhoto;
        this.uploadBackPhoto = uploadBackPhoto;
    }

    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with whatever DataBindingUtil.getDefaultComponent() returns at call time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the root is neither attached nor given layout params
        // from a parent, so the caller must add binding.getRoot() to a container.
        return (ActivityIdentityAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_auth, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component delegation as the single-argument inflate, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the tree is added to root; the binding returned still
        // describes the inflated layout, not root.
        return (ActivityIdentityAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_auth, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityAuthBinding bind(@NonNull View view) {
        // view should be the root of a tree inflated from activity_identity_auth; the cast in the
        // two-argument bind assumes the binding found for it is this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIdentityAuthBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_identity_auth);
    }
}
