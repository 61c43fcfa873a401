/*
 * Typed access to the views of the activity_web layout: a WebView, a ProgressBar, two
 * RelativeLayout containers, text and image views and the nested titleBar binding. Static inflate
 * and bind factories get a binding for that layout from the data-binding library and cast it to
 * this class. Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final RelativeLayout errorContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView reloadText;

    /** The included layout_title_view, held under the name titleBar. */
    @NonNull
    public final LayoutTitleViewBinding titleBar;

    /**
     * Typed directly as android.webkit.WebView, so page loading and settings are reached on this
     * field without a cast.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView backImage;

    /**
     * Stores each argument as given in the field of the same name; the first three go to
     * ViewDataBinding.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentContainer, RelativeLayout errorContainer, ProgressBar progressBar, TextView titleText, TextView reloadText, LayoutTitleViewBinding titleBar, WebView webView, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.reloadText = reloadText;
        this.titleBar = titleBar;
        this.webView = webView;
        this.backImage = backImage;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false uses root, when not
        // null, only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for activity_web is of another class.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, _component);
    }

    /**
     * Binds an already inflated activity_web view tree rather than inflating a new one.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object _component) {
        return (ActivityWebBinding) ViewDataBinding.bind(_component, view, R.layout.activity_web);
    }
}
