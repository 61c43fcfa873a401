/*
 * Holds typed references to the views of the recycler_store_detail_header layout, including an
 * included layout's binding and several library widgets. Instances are created either by inflating
 * that layout or by binding a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recycler_store_detail_header and cast the returned binding to this abstract type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.segmentcontrol.SegmentControl;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RecyclerStoreDetailHeaderBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, not a View; its inner views are reached through this object's
     * own fields.
     */
    @NonNull
    public final RecyclerStoreActivityItem1Binding storeInfoView;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ConstraintLayout infoContainer;

    /**
     * tabIndicator and subTabIndicator are two separate MagicIndicator instances; nothing in this
     * class links either of them to pagePager.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final MagicIndicator subTabIndicator;

    /**
     * FlexboxLayout and MagicIndicator come from external libraries and SegmentControl from the
     * app's own view package, so all of them must resolve when the layout inflates.
     */
    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final SegmentControl segmentControl;

    @NonNull
    public final TextView openText;

    @NonNull
    public final TextView extraText;

    /**
     * A ViewPager2 whose adapter is not set here; whoever uses this binding must supply one.
     */
    @NonNull
    public final ViewPager2 pagePager;

    /**
     * Every argument is stored once in a final field, so the references stay fixed for the
     * binding's life. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected RecyclerStoreDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerStoreActivityItem1Binding storeInfoView, TextView storeName, TextView storeAddress,
            FrameLayout bannerFrame, ConstraintLayout infoContainer, MagicIndicator tabIndicator, 
            MagicIndicator subTabIndicator, FlexboxLayout tagLayout, TextView tagText, 
            TextView ratingText, LinearLayout actionRow, SegmentControl segmentControl, 
            TextView openText, TextView extraText, ViewPager2 pagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeInfoView = storeInfoView;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.bannerFrame = bannerFrame;
        this.infoContainer = infoContainer;
        this.tabIndicator = tabIndicator;
        this.subTabIndicator = subTabIndicator;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.ratingText = ratingText;
        this.actionRow = actionRow;
        this.segmentControl = segmentControl;
        this.openText = openText;
        this.extraText = extraText;
        this.pagePager = pagePager;
    }

    @NonNull
    public static RecyclerStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root's layout attributes from the
        // XML are ignored.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root provides layout parameters, and it receives the inflated tree only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recycler_store_detail_header and builds its binding in one
        // step. The cast holds because that layout's binding is a subclass of this type.
        return (RecyclerStoreDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_detail_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with root null and attachToRoot false.
        return (RecyclerStoreDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_detail_header, null, false, component);
    }

    public static RecyclerStoreDetailHeaderBinding bind(@NonNull View view) {
        // Fetches the default component on each call rather than keeping it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerStoreDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a recycler_store_detail_header tree, or the binding
        // returned for this layout id will not match.
        return (RecyclerStoreDetailHeaderBinding) ViewDataBinding.bind(component, view, R.layout.recycler_store_detail_header);
    }
}
