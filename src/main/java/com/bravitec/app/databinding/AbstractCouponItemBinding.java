/*
 * Holds typed references to the views of the recycler_footer_energy_recharge layout: two text
 * views, an icon, a divider and the layouts around them. The static factories either inflate that
 * layout or attach to a view tree that already contains it. All of them route to ViewDataBinding
 * with that one layout id, so the cast in each is valid only for views built from that layout.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class AbstractCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView rechargeText;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView balanceText;

    // Stores each located view once. Because the fields are final, a holder keeps pointing at the
    // views of the inflation it was built from.
    protected AbstractCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rechargeText, RelativeLayout rechargeLayout, LinearLayout infoLayout, ImageView iconImage, View divider, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeText = rechargeText;
        this.rechargeLayout = rechargeLayout;
        this.infoLayout = infoLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.balanceText = balanceText;
    }

    public static AbstractCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractCouponItemBinding)bind(component, view, R.layout.recycler_footer_energy_recharge);
    }

    @NonNull
    public static AbstractCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies the layout params for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractCouponItemBinding)inflateInternal(inflater, R.layout.recycler_footer_energy_recharge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the three-argument form called with a null parent and no attachment.
        return (AbstractCouponItemBinding)inflateInternal(inflater, R.layout.recycler_footer_energy_recharge, null, false, component);
    }
}
