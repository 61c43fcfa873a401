/*
 * Gives typed access to the views of the activity_identify_check layout: title, status and hint
 * texts, a button row, three dividers, three photo upload views and an included title bar. The
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * the ones that take it. Every path ends in ViewDataBinding.bind or inflateInternal with this
 * layout id, and the result is cast to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.UploadPhotoView;

public abstract class ActivityIdentifyCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView hintText1;
    @NonNull
    public final TextView hintText2;
    @NonNull
    public final TextView submitText;
    /**
     * This is a nested binding for an included title bar layout; its views are reached through
     * this object rather than as fields here.
     */
    @NonNull
    public final ViewCommonTitleBarBinding toolbarBinding;
    /**
     * The three photo upload views are separate fields, so code that handles them must address
     * each one by name; there is no array or list over them.
     */
    @NonNull
    public final UploadPhotoView frontPhotoView;
    @NonNull
    public final UploadPhotoView backPhotoView;
    @NonNull
    public final UploadPhotoView thirdPhotoView;

    /**
     * A subclass finds these views in the inflated tree and passes them in; this constructor only
     * stores them. A change to the layout's views means changing this signature and its caller
     * together.
     */
    protected ActivityIdentifyCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout buttonLayout, TextView statusText, ConstraintLayout contentLayout, View divider1, View divider2, View divider3, TextView hintText1, TextView hintText2, TextView submitText, ViewCommonTitleBarBinding toolbarBinding, UploadPhotoView frontPhotoView, UploadPhotoView backPhotoView, UploadPhotoView thirdPhotoView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.submitText = submitText;
        this.toolbarBinding = toolbarBinding;
        this.frontPhotoView = frontPhotoView;
        this.backPhotoView = backPhotoView;
        this.thirdPhotoView = thirdPhotoView;
    }

    public static ActivityIdentifyCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentifyCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIdentifyCheckBinding) ViewDataBinding.bind(component, view, R.layout.activity_identify_check);
    }

    @NonNull
    public static ActivityIdentifyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentifyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdentifyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent may be null; when it is set, it supplies layout parameters for the root, and
        // attachToParent decides whether the root is also added to it.
        return (ActivityIdentifyCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_identify_check, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIdentifyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from one and is not attached, so the
        // caller must place it in a view hierarchy.
        return (ActivityIdentifyCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_identify_check, (ViewGroup)null, false, component);
    }
}
