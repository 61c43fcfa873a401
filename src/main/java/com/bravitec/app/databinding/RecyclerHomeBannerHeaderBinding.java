/*
 * Declares the binding type for the recycler_home_banner_header layout. It holds ten views as
 * final fields: an ArcView, a Banner, an SCardView, two RelativeLayouts, three TextViews, a
 * LinearLayout and a plain View. bind wraps views that already exist, and inflate creates them
 * from the layout. The overloads without a component supply DataBindingUtil's default component
 * and pass on to the deprecated versions, which call ViewDataBinding with this layout's id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ArcView;
import com.bravitec.app.view.cardview.SCardView;
import com.youth.banner.Banner;

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class RecyclerHomeBannerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ArcView arcView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final SCardView sCardView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View headerView;

    /**
     * Each argument is assigned to the field of the same name, so callers must keep this exact
     * order; swapping relativeLayout1 and relativeLayout2, or any two of the TextViews, still
     * compiles but wires up the wrong views.
     */
    protected RecyclerHomeBannerHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ArcView arcView, Banner banner, RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2, TextView textView1, SCardView sCardView,
            TextView textView2, TextView textView3, LinearLayout linearLayout, View headerView) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots a
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.banner = banner;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.sCardView = sCardView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout = linearLayout;
        this.headerView = headerView;
    }

    public static RecyclerHomeBannerHeaderBinding bind(@NonNull View view) {
        // Resolves to the deprecated overload, passing DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerHomeBannerHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to come from recycler_home_banner_header.
        return (RecyclerHomeBannerHeaderBinding)bind(component, view, R.layout.recycler_home_banner_header);
    }

    @NonNull
    public static RecyclerHomeBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerHomeBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is added; root and attachToRoot are forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerHomeBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and no parent layout parameters are applied.
        return (RecyclerHomeBannerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_banner_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerHomeBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false give a detached header view, which suits callers that
        // attach it themselves.
        return (RecyclerHomeBannerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_home_banner_header, null, false, component);
    }
}
