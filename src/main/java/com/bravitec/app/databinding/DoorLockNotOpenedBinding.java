/*
 * Gives typed access to the two views of the include_door_lock_not_opened layout, a LinearLayout
 * root and a text view. The inflate overloads call ViewDataBinding.inflateInternal and the bind
 * overloads call ViewDataBinding.bind, always with that layout id. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward.
 */
package com.bravitec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public abstract class DoorLockNotOpenedBinding extends ViewDataBinding {
    @NonNull
    public final TextView lockText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The parameters put rootLayout before lockText, the reverse of the field order. Their types
     * differ, so swapping them fails to compile rather than mis-wiring.
     */
    protected DoorLockNotOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView lockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockText = lockText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DoorLockNotOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoorLockNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false: the result has no parent, so its XML layout params are not resolved
        // until the caller adds it somewhere.
        return (DoorLockNotOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_door_lock_not_opened, null, false, component);
    }

    @NonNull
    public static DoorLockNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form. With attachToRoot
        // true, the view is added to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoorLockNotOpenedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DoorLockNotOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_door_lock_not_opened, root, attachToRoot, component);
    }

    public static DoorLockNotOpenedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoorLockNotOpenedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding the library resolves for this view and layout id, so the view
        // must come from include_door_lock_not_opened.
        return (DoorLockNotOpenedBinding) ViewDataBinding.bind(component, view, R.layout.include_door_lock_not_opened);
    }
}
