/*
 * Base type for the binding of the recycler_visitor layout. It holds seven public final view
 * references: a divider View and six TextViews. Callers obtain a concrete binding in one of two
 * ways: the inflate overloads, which build the layout from a LayoutInflater, or the bind
 * overloads, which attach to a view that was already inflated. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call ViewDataBinding and cast the result to this type.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class RecyclerVisitorBinding extends ViewDataBinding {




    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    /**
     * Subclasses must pass the views in this order: divider, titleText, nameText, timeText,
     * contentText, countText, actionText. The fields are assigned from the matching names, not in
     * argument order.
     */
    protected RecyclerVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,View divider,TextView titleText,TextView nameText,TextView timeText,TextView contentText,TextView countText,TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentText = contentText;
        this.countText = countText;
        this.divider = divider;
        this.nameText = nameText;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static @NonNull RecyclerVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull RecyclerVisitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.recycler_visitor and returns the binding the runtime creates for it,
        // cast to this type.
        return (RecyclerVisitorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_visitor, root, attachToRoot, component);
    }

    public static @NonNull RecyclerVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull RecyclerVisitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the view is created detached.
        return (RecyclerVisitorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_visitor, null, false, component);
    }

    public static RecyclerVisitorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerVisitorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from R.layout.recycler_visitor and
        // casts it to this type.
        return (RecyclerVisitorBinding)ViewDataBinding.bind(component, view, R.layout.recycler_visitor);
    }
}
