/*
 * Declares the typed view fields of the activity_file_url layout and the static entry points that
 * create a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_file_url, and the result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views it receives, so a concrete class has to find them.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.web.X5WebView;

/**
 * The fields are final and set once in the constructor. dataNullBinding and webViewLayoutBinding
 * hold bindings of other layouts rather than plain views.
 */
public abstract class FileUrlBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LayoutNoDataBinding dataNullBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleViewBinding webViewLayoutBinding;

    @NonNull
    public final X5WebView webView;

    protected FileUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, TextView label, LinearLayout infoLayout, TextView valueText,
        LayoutNoDataBinding dataNullBinding, ProgressBar progressBar, RecyclerView recyclerView,
        LayoutTitleViewBinding webViewLayoutBinding, X5WebView webView) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.infoLayout = infoLayout;
        this.valueText = valueText;
        this.dataNullBinding = dataNullBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.webViewLayoutBinding = webViewLayoutBinding;
        this.webView = webView;
    }

    @Deprecated
    public static FileUrlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view. The cast requires the binding made for that view to be
        // of this type.
        return (FileUrlBinding)ViewDataBinding.bind(component, view, R.layout.activity_file_url);
    }

    public static FileUrlBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params.
        return (FileUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_url, root, attachToRoot, component);
    }

    @NonNull
    public static FileUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false through the overload below, so the caller must
        // add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, no layout params from a parent are applied to the inflated root.
        return (FileUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_url, null, false, component);
    }
}
