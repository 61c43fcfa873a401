/*
 * Declares the binding type for the recycler_store_list_item layout. It exposes thirteen views as
 * final fields: two FlexboxLayouts, an SCardView, six TextViews, three ImageViews and a
 * ConstraintLayout. bind wraps views that already exist and inflate creates them. The overloads
 * without a component supply DataBindingUtil's default component and pass on to the deprecated
 * overloads, which call ViewDataBinding with this layout's id.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.cardview.SCardView;

/**
 * <p>通过DataBinding生成</p>
 */
public abstract class RecyclerStoreListItemBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout1;

    @NonNull
    public final SCardView sCardView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final FlexboxLayout flexboxLayout2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Each argument is assigned to the field of the same name, so the order is a contract; several
     * arguments share a type (two FlexboxLayouts, three ImageViews, six TextViews), so a swap
     * among them compiles but binds the wrong view.
     */
    protected RecyclerStoreListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FlexboxLayout flexboxLayout1, SCardView sCardView,
            TextView textView1, TextView textView2, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, FlexboxLayout flexboxLayout2, TextView textView3,
            ConstraintLayout constraintLayout, TextView textView4, TextView textView5,
            TextView textView6) {
        // _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable
        // slots a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout1 = flexboxLayout1;
        this.sCardView = sCardView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.flexboxLayout2 = flexboxLayout2;
        this.textView3 = textView3;
        this.constraintLayout = constraintLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static RecyclerStoreListItemBinding bind(@NonNull View view) {
        // Goes through the deprecated overload with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerStoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being inflated from recycler_store_list_item.
        return (RecyclerStoreListItemBinding)bind(component, view, R.layout.recycler_store_list_item);
    }

    @NonNull
    public static RecyclerStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the (inflater, component) overload, so the item view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; the caller's root and attachToRoot are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given and attachToRoot is false, the item takes root's layout parameters but
        // is not added to it.
        return (RecyclerStoreListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Calls inflateInternal with a null root and attachToRoot false, so the item view has no
        // parent and no parent layout parameters.
        return (RecyclerStoreListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_list_item, null, false, component);
    }
}
