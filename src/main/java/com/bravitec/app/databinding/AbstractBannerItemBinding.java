/*
 * Binds the recycler_item_bill_pay_banner layout to a holder that exposes its image and its
 * ConstraintLayout as typed fields. Callers either inflate a new view tree or attach to one that
 * already exists. Every overload ends in ViewDataBinding's bind or inflateInternal with that same
 * layout id, and the forms without a component argument pass DataBindingUtil's default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class AbstractBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ConstraintLayout bannerLayout;

    // Receives the views a subclass has already located and keeps them in final fields. The local
    // field count goes to ViewDataBinding, which uses it to size its slots for observed fields.
    protected AbstractBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, ConstraintLayout bannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
    }

    public static AbstractBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from recycler_item_bill_pay_banner, because the
        // layout id decides which binding class is built.
        return (AbstractBannerItemBinding)bind(component, view, R.layout.recycler_item_bill_pay_banner);
    }

    @NonNull
    public static AbstractBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractBannerItemBinding)inflateInternal(inflater, R.layout.recycler_item_bill_pay_banner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so LayoutInflater drops the root's layout_ attributes. They
        // only take effect once the caller adds the root to a container that supplies layout
        // params.
        return (AbstractBannerItemBinding)inflateInternal(inflater, R.layout.recycler_item_bill_pay_banner, null, false, component);
    }
}
