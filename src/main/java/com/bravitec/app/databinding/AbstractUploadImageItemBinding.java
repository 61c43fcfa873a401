/*
 * Exposes the views of the recycler_item_upload_photo layout: a photo area with its image, a
 * delete icon and a progress bar, plus a separate add area. The static methods inflate that layout
 * or bind an existing tree through ViewDataBinding, each using the same layout id. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class AbstractUploadImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ConstraintLayout photoLayout;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout addLayout;

    // Keeps the five views in the order the subclass passes them. photoLayout and addLayout share
    // a type, so swapping them at the call would still compile and silently mix the two areas up.
    protected AbstractUploadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage, ConstraintLayout photoLayout, ImageView deleteImage, ProgressBar progressBar, ConstraintLayout addLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.photoLayout = photoLayout;
        this.deleteImage = deleteImage;
        this.progressBar = progressBar;
        this.addLayout = addLayout;
    }

    public static AbstractUploadImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractUploadImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view tree that already exists. The cast relies on that tree
        // coming from recycler_item_upload_photo.
        return (AbstractUploadImageItemBinding)bind(component, view, R.layout.recycler_item_upload_photo);
    }

    @NonNull
    public static AbstractUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractUploadImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractUploadImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractUploadImageItemBinding)inflateInternal(inflater, R.layout.recycler_item_upload_photo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractUploadImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return (AbstractUploadImageItemBinding)inflateInternal(inflater, R.layout.recycler_item_upload_photo, null, false, component);
    }
}
