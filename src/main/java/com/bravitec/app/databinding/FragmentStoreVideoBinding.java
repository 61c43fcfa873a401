/*
 * Typed access to the views of the fragment_store_video layout: two ImageViews, a RelativeLayout
 * container and the app's VideoPlayerView. The static factories inflate that layout or bind an
 * existing view through the data-binding library and cast the result to this class. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.video.VideoPlayerView;

public abstract class FragmentStoreVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout playerContainer;
    @NonNull
    public final ImageView playImage;
    /**
     * Typed as the app's own VideoPlayerView, so its members are called on this field without a
     * cast.
     */
    @NonNull
    public final VideoPlayerView videoPlayer;

    /**
     * Each argument is stored once into the field of the same name; the first three go to
     * ViewDataBinding.
     */
    protected FragmentStoreVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, RelativeLayout playerContainer, ImageView playImage, VideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playerContainer = playerContainer;
        this.playImage = playImage;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false returns it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding for fragment_store_video is of another class.
        return (FragmentStoreVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_video, root, attachToRoot, _component);
    }

    @NonNull
    @Deprecated
    public static FragmentStoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (FragmentStoreVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_video, null, false, _component);
    }

    public static FragmentStoreVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreVideoBinding bind(@NonNull View view, @Nullable Object _component) {
        return (FragmentStoreVideoBinding) ViewDataBinding.bind(_component, view, R.layout.fragment_store_video);
    }
}
