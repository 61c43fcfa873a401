/*
 * Exposes the eight views of the view_upload_photo layout as final typed fields. They are the
 * ImageViews photoImage and addImage, the RelativeLayout uploadLayout, a ProgressBar, the
 * ConstraintLayout contentLayout, and the TextViews hintText, deleteText and submitText. An
 * instance comes from bind on an existing root or from inflate, and every path passes
 * R.layout.view_upload_photo to ViewDataBinding and casts the result. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * 上传照片
 */
public abstract class ViewUploadPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final RelativeLayout uploadLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView submitText;

    /**
     * The eight view arguments map onto the fields in declaration order. The component, root and
     * field count go first to ViewDataBinding, which must be constructed before any field is set.
     */
    protected ViewUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView photoImageView, ImageView addImageView,
                                     RelativeLayout uploadLayoutView, ProgressBar progressBarView,
                                     TextView hintTextView, ConstraintLayout contentLayoutView,
                                     TextView deleteTextView, TextView submitTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        photoImage = photoImageView;
        addImage = addImageView;
        uploadLayout = uploadLayoutView;
        progressBar = progressBarView;
        hintText = hintTextView;
        contentLayout = contentLayoutView;
        deleteText = deleteTextView;
        submitText = submitTextView;
    }

    public static ViewUploadPhotoBinding bind(@NonNull View view) {
        // Delegates with the default component, which is null when none has been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root inflated from view_upload_photo, because the returned
        // binding is cast to this class by layout id.
        return (ViewUploadPhotoBinding) ViewDataBinding.bind(component, view, R.layout.view_upload_photo);
    }

    @NonNull
    public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the hosting container as root with attachToRoot true adds the photo view to it
        // at once; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewUploadPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root, and its XML size
        // attributes become layout parameters only at that point.
        return (ViewUploadPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_photo, null, false, component);
    }
}
