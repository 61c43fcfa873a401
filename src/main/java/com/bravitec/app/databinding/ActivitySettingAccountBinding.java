/*
 * Typed access to the views of the activity_setting_account layout, mostly TextViews, ImageViews
 * and ConstraintLayout groups, plus the nested titleBar binding. The static factories inflate the
 * layout or bind an existing view through the data-binding library and cast the result to this
 * class. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which alone call ViewDataBinding's static helpers.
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

import com.bravitec.app.R;

public abstract class ActivitySettingAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final ImageView cameraIcon;

    /**
     * Typed as ConstraintLayout, as are passwordLayout, logoutLayout and rootLayout, so hiding one
     * of these groups also hides everything laid out inside it.
     */
    @NonNull
    public final ConstraintLayout accountLayout;
    @NonNull
    public final ConstraintLayout securityLayout;

    @NonNull
    public final TextView nameText;
    /**
     * Typed only as View, so anything beyond View members needs a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final ConstraintLayout passwordLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView alipayText;
    @NonNull
    public final ConstraintLayout logoutLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView cacheText;
    /**
     * A nested binding object, not a View; code reaches the title bar's widgets through its own
     * fields.
     */
    @NonNull
    public final ViewCommonTitleBarBinding titleBar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters follow the field declaration order, and each is stored once as given, so every
     * field refers to the same view for the binding's whole life.
     */
    protected ActivitySettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView avatarImage, ImageView arrowImage, ImageView phoneIcon,
                                            ImageView emailIcon, ImageView cameraIcon,
                                            ConstraintLayout accountLayout, ConstraintLayout securityLayout,
                                            TextView nameText, View divider, TextView phoneText, TextView emailText,
                                            TextView passwordText, ConstraintLayout passwordLayout,
                                            TextView nicknameText, TextView alipayText,
                                            ConstraintLayout logoutLayout, TextView versionText, TextView cacheText,
                                            ViewCommonTitleBarBinding titleBar, TextView hintText, TextView subtitleText,
                                            ConstraintLayout rootLayout) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.cameraIcon = cameraIcon;
        this.accountLayout = accountLayout;
        this.securityLayout = securityLayout;
        this.nameText = nameText;
        this.divider = divider;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.passwordLayout = passwordLayout;
        this.nicknameText = nicknameText;
        this.alipayText = alipayText;
        this.logoutLayout = logoutLayout;
        this.versionText = versionText;
        this.cacheText = cacheText;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument inflate, so the view comes back unattached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object _component) {
        // Throws ClassCastException if the binding inflated for activity_setting_account is of
        // another class.
        return (ActivitySettingAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_account, root, attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return (ActivitySettingAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_account, null, false, _component);
    }

    /**
     * Binds a view tree already inflated from activity_setting_account instead of creating a new
     * one.
     */
    public static ActivitySettingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAccountBinding bind(@NonNull View view, @Nullable Object _component) {
        // Returns what ViewDataBinding.bind yields for that layout, cast to this class under the
        // same rule as inflate.
        return (ActivitySettingAccountBinding) ViewDataBinding.bind(_component, view, R.layout.activity_setting_account);
    }
}
