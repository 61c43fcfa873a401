/*
 * Maps the account screen's view tree into the typed fields of ActivitySettingAccountBinding.
 * mapBindings fills 23 slots from INCLUDES and VIEWS_WITH_IDS, the private constructor casts them,
 * and the included title bar is registered as contained. mDirtyFlags uses two bits: value 2 for a
 * full invalidate and value 1, set by onFieldChange, for local field 0. hasPendingBindings is true
 * when either flag bit is set or the title bar has pending work. executeBindings clears the flags
 * and then runs the title bar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

/**
 * Binding for the account and security screen: the title bar comes from an included layout (observed
 * field 0); every other view is found by the id of its field's name.
 */
public class ActivitySettingAccountBindingImpl extends ActivitySettingAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The root LinearLayout taken from slot 0, used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 (value 2) marks everything invalid and bit 0 (value 1) marks a change in local field
     * 0. The constructor sets it to -1, and invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags;

    public ActivitySettingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 is the root, 1 the included title bar, 2 to 22 the views keyed in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySettingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The title bar from slot 1 is passed nineteenth, after the view of
        // slot 19 and before slot 20, following the base constructor's parameter order.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8], (TextView) bindings[9], (View) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19], (ViewCommonTitleBarBinding) bindings[1],
                (TextView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[22]);
        // invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping is done.
        mboundView0.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because a full invalidate covers bit 0; the value
            // becomes exactly 2.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed.
        if (localFieldId != 0 || fieldId != 0) {
            // Any other field or property id is ignored and leaves the flags untouched.
            return false;
        }
        synchronized (this) {
            // For example, flags of 0 become 1 and flags of 2 become 3; either way
            // hasPendingBindings now returns true.
            mDirtyFlags |= 1;
        }
        // Returning true tells the base class the change was taken, which leads it to request a
        // rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Nothing is stored, and any id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits are cleared before the title bar runs, so a field change arriving mid-pass
            // keeps a rebind pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    static {
        // Size 23 covers the highest slot used, 22 (rootLayout).
        INCLUDES = new IncludedLayouts(23);
        // view_common_title_bar, included directly under the root (slot 0), is bound into slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 to 22 follow the order the constructor casts them. For example, divider at slot
        // 10 is cast to a plain View, while the others are ImageView, ConstraintLayout or
        // TextView.
        VIEWS_WITH_IDS.put(R.id.avatarImage, 2);
        VIEWS_WITH_IDS.put(R.id.arrowImage, 3);
        VIEWS_WITH_IDS.put(R.id.phoneIcon, 4);
        VIEWS_WITH_IDS.put(R.id.emailIcon, 5);
        VIEWS_WITH_IDS.put(R.id.cameraIcon, 6);
        VIEWS_WITH_IDS.put(R.id.accountLayout, 7);
        VIEWS_WITH_IDS.put(R.id.securityLayout, 8);
        VIEWS_WITH_IDS.put(R.id.nameText, 9);
        VIEWS_WITH_IDS.put(R.id.divider, 10);
        VIEWS_WITH_IDS.put(R.id.phoneText, 11);
        VIEWS_WITH_IDS.put(R.id.emailText, 12);
        VIEWS_WITH_IDS.put(R.id.passwordText, 13);
        VIEWS_WITH_IDS.put(R.id.passwordLayout, 14);
        VIEWS_WITH_IDS.put(R.id.nicknameText, 15);
        VIEWS_WITH_IDS.put(R.id.alipayText, 16);
        VIEWS_WITH_IDS.put(R.id.logoutLayout, 17);
        VIEWS_WITH_IDS.put(R.id.versionText, 18);
        VIEWS_WITH_IDS.put(R.id.cacheText, 19);
        VIEWS_WITH_IDS.put(R.id.hintText, 20);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 21);
        VIEWS_WITH_IDS.put(R.id.rootLayout, 22);
    }
}
