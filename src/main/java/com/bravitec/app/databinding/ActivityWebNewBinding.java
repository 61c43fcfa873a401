/*
 * Keeps typed references to the activity_web_new layout's FrameLayout, its X5WebView and a nested
 * ViewCommonTitleBarBinding, and constructs the binding from an existing view or by inflating the
 * layout. Each factory reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_web_new. When the caller gives no component, it fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.X5WebView;

public abstract class ActivityWebNewBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout container;

    @NonNull

    public final ViewCommonTitleBarBinding toolbar;

    /**
     * Typed as X5WebView, so its own methods can be called without casting.
     */
    @NonNull

    public final X5WebView webView;

    /**
     * Stores the three references exactly as given; _localFieldCount goes to ViewDataBinding,
     * which sizes its list of observed fields from it.
     */
    protected ActivityWebNewBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                    FrameLayout container, ViewCommonTitleBarBinding toolbar, X5WebView webView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

        this.toolbar = toolbar;

        this.webView = webView;

    }

    /**
     * Expects a view whose tree was inflated from activity_web_new; the returned object's fields
     * point into that same tree.
     */
    public static ActivityWebNewBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ActivityWebNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ActivityWebNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_new);

    }

    @NonNull

    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                @Nullable Object bindingComponent) {

        return (ActivityWebNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, root, attachToRoot, bindingComponent);

    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false, so the result is
     * not attached to any parent.
     */
    @Deprecated

    @NonNull

    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ActivityWebNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, null, false, bindingComponent);

    }

}
