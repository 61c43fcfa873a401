/*
 * Gives typed, non-null references to the views of the activity_brand_detail layout and creates
 * the binding either from an already inflated view or by inflating that layout. Each static
 * factory ends in one of two ViewDataBinding calls, bind or inflateInternal, always with
 * R.layout.activity_brand_detail. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object those calls return
 * is a subclass instance that is cast here, and its view fields are fixed once in the constructor.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class ActivityBrandDetailBinding extends ViewDataBinding {

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    @NonNull

    public final ImageView coverImage;

    @NonNull

    public final ImageView logoImage;

    @NonNull

    public final ImageView shareIcon;

    @NonNull

    public final ScrollView scrollView;

    @NonNull

    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other fields this is itself a binding object, so the views it covers are reached
     * through it rather than directly on this class.
     */
    @NonNull

    public final ViewCommonTitleBarBinding toolbar;

    @NonNull

    public final TextView nameText;

    @NonNull

    public final TextView descText;

    @NonNull

    public final TextView moreText;

    /**
     * Stores each view passed in and hands _localFieldCount to ViewDataBinding, which sizes its
     * table of observed fields from it; several parameters share a type, so arguments in the wrong
     * order still compile but wire the wrong field.
     */
    protected ActivityBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                         TextView titleText, TextView subtitleText, ImageView coverImage,

                                         ImageView logoImage, ImageView shareIcon, ScrollView scrollView,

                                         ConstraintLayout rootLayout, ViewCommonTitleBarBinding toolbar,

                                         TextView nameText, TextView descText, TextView moreText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.coverImage = coverImage;

        this.logoImage = logoImage;

        this.shareIcon = shareIcon;

        this.scrollView = scrollView;

        this.rootLayout = rootLayout;

        this.toolbar = toolbar;

        this.nameText = nameText;

        this.descText = descText;

        this.moreText = moreText;

    }

    /**
     * Binds a view that already holds this layout, using the default component; the cast in
     * bind(View, Object) throws ClassCastException if the binding returned for this layout id is
     * not a subclass of this type.
     */
    public static ActivityBrandDetailBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ActivityBrandDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_brand_detail);

    }

    @NonNull

    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                     boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * new tree is not added to it.
     */
    @Deprecated

    @NonNull

    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                     boolean attachToRoot, @Nullable Object bindingComponent) {

        return (ActivityBrandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_detail, root, attachToRoot, bindingComponent);

    }

    @Deprecated

    @NonNull

    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ActivityBrandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_detail, null, false, bindingComponent);

    }

}
