/*
 * Gives typed access to the views of the view_common_info_input layout: an icon, a title and a
 * hint text, plus an input field with its FrameLayout container and an outer ConstraintLayout.
 * Callers inflate the layout or bind a tree that already holds it. All overloads end in
 * ViewDataBinding with that layout id, and DataBindingUtil's default component is used when none
 * is passed.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomEditText;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class IncludedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomEditText inputEdit;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView hintText;

    // Stores the six views in the order the subclass supplies them. titleText and hintText are
    // both TextViews, so swapping them would compile yet bind the wrong views.
    protected IncludedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, CustomEditText inputEdit, FrameLayout inputContainer, ConstraintLayout infoLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.inputContainer = inputContainer;
        this.infoLayout = infoLayout;
        this.hintText = hintText;
    }

    public static IncludedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree, for example one placed through an include tag. The cast is valid
        // only when the layout id is view_common_info_input.
        return (IncludedItemBinding)bind(component, view, R.layout.view_common_info_input);
    }

    @NonNull
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludedItemBinding)inflateInternal(inflater, R.layout.view_common_info_input, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller attaches getRoot() itself.
        return (IncludedItemBinding)inflateInternal(inflater, R.layout.view_common_info_input, null, false, component);
    }
}
