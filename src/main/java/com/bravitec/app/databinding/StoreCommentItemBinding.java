/*
 * Base type for the binding of the recycler_store_comment_item layout. It exposes nine public
 * final view references, among them a FlexboxLayout and a StretchyTextView. The protected
 * constructor takes the views in a fixed argument order and copies them into fields of the same
 * names. Concrete instances are obtained in one of two ways: the inflate overloads, which create
 * the layout, or the bind overloads, which attach to an existing view. The overloads without a
 * component supply DataBindingUtil's default one and delegate to the overloads that take one,
 * which call ViewDataBinding and cast the result.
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

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.StretchyTextView;

public abstract class StoreCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final StretchyTextView stretchyTextView;



    @NonNull
    public final TextView timeText;

    /**
     * Subclasses must pass the views in this order: imageView, constraintLayout, flexboxLayout,
     * stretchyTextView, frameLayout, commentText, timeText, nickText, replyText. Each is stored in
     * the field of the same name.
     */
    protected StoreCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,ImageView imageView, ConstraintLayout constraintLayout, FlexboxLayout flexboxLayout, StretchyTextView stretchyTextView, FrameLayout frameLayout, TextView commentText, TextView timeText, TextView nickText, TextView replyText) {
        // The local field count passed up sets how many observable fields the subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.commentText = commentText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.nickText = nickText;
        this.replyText = replyText;
        this.flexboxLayout = flexboxLayout;
        this.stretchyTextView = stretchyTextView;
        this.timeText = timeText;

    }

    public static @NonNull StoreCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; attachToRoot controls whether the inflated view
        // joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull StoreCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.recycler_store_comment_item and casts the binding the runtime creates
        // for it to this type.
        return (StoreCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment_item, root, attachToRoot, component);
    }

    public static @NonNull StoreCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned view is detached and the caller must place it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull StoreCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the new view detached.
        return (StoreCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_store_comment_item, null, false, component);
    }

    public static StoreCommentItemBinding bind(@NonNull View view) {
        // Delegates with the default component, for views already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of R.layout.recycler_store_comment_item and
        // casts it to this type.
        return (StoreCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_store_comment_item);
    }
}
