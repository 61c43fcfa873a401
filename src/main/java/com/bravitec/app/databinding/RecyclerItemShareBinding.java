/*
 * Gives typed access to an ImageView, a TextView, a ConstraintLayout and a FrameLayout from the
 * recycler_item_share layout. It also builds the binding through inflate or bind factories. Each
 * factory without a component resolves DataBindingUtil's default component before delegating. The
 * delegates call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recycler_item_share and cast the returned binding to this abstract type.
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
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerItemShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareLabel;

    @NonNull
    public final ConstraintLayout shareContainer;

    @NonNull
    public final FrameLayout shareFrame;

    /**
     * Assigns each view once into a final field; _localFieldCount is forwarded to ViewDataBinding
     * as given.
     */
    protected RecyclerItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView shareIcon, TextView shareLabel, ConstraintLayout shareContainer, FrameLayout shareFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.shareContainer = shareContainer;
        this.shareFrame = shareFrame;
    }

    @NonNull
    public static RecyclerItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the tree is detached and the root's layout attributes are
        // dropped.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and it takes the tree as a child only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal performs inflation and binding creation together; the cast assumes
        // recycler_item_share is bound to a subclass of this class.
        return (RecyclerItemShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_share, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerItemShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_share, null, false, component);
    }

    public static RecyclerItemShareBinding bind(@NonNull View view) {
        // The default component is looked up freshly on each call.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree whose root came from recycler_item_share.
        return (RecyclerItemShareBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_share);
    }
}
